package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;

import kotlin.jvm.functions.Function1;

/**
 * Style of one system bar (the role of androidx.activity's SystemBarStyle): the scrim colours for
 * light and dark mode and how dark mode is detected from the resources.
 */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1<Resources, Boolean> detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    /** Transparent bars whose icons follow the system night mode. */
    public static BarStyle auto() {
        return new BarStyle(Color.TRANSPARENT, Color.TRANSPARENT, resources ->
                (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
    }

    public int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
