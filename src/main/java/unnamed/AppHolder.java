package unnamed;

import io.milksu.manager.AppRuntime;

/** The running application (see AppRuntime.get()). */
public final class AppHolder {
    private AppHolder() {
    }

    public static AppRuntime app() {
        return AppRuntime.get();
    }
}
