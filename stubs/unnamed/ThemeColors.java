// Stand-in for Jetpack Compose material3's colour holder read from a composition local (MaterialTheme.colorScheme).
package unnamed;

public final class ThemeColors {
    public final ColorScheme scheme;

    public ThemeColors(ColorScheme scheme) {
        this.scheme = scheme;
    }
}
