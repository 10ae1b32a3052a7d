/*
 * Deferred task that reapplies system bar styling to a host window. At run time it evaluates each
 * BarStyle's detectDarkMode against the view's resources. It then passes both settings, the
 * window, the view and both results to the applier.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class ThemeSyncRunnable implements Runnable {
    public final EdgeToEdgeApplier syncer;
    public final BarStyle lightSetting;
    public final BarStyle darkSetting;
    public final HostActivity host;
    public final View view;

    public ThemeSyncRunnable(EdgeToEdgeApplier syncer, BarStyle lightSetting, BarStyle darkSetting, HostActivity host, View view) {
        this.syncer = syncer;
        this.lightSetting = lightSetting;
        this.darkSetting = darkSetting;
        this.host = host;
        this.view = view;
    }

    @Override
    public final void run() {
        Window window = this.host.getWindow();
        // Fails early with a NullPointerException when the host has no window.
        window.getClass();
        this.syncer.apply(this.lightSetting, this.darkSetting, window, this.view, ((Boolean) this.lightSetting.detectDarkMode.invoke(this.view.getResources())).booleanValue(), ((Boolean) this.darkSetting.detectDarkMode.invoke(this.view.getResources())).booleanValue());
    }
}
