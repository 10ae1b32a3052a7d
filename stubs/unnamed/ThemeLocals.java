// Stand-in for the app theme's composition locals (the MaterialTheme values): LOCAL_THEME gives the ThemeValues,
// COLORS the colour holder; without a provider both read the default theme.
package unnamed;

public final class ThemeLocals {
    public static final CompositionLocalKey LOCAL_THEME = new CompositionLocalKey("LocalTheme", new LocalDefaultProvider((byte) 16));
    public static final CompositionLocalKey COLORS = new CompositionLocalKey("LocalColors",
            () -> new ThemeColors(((ThemeValues) LOCAL_THEME.defaultValue()).colorScheme));

    private ThemeLocals() {
    }
}
