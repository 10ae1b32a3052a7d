// Stand-in for Jetpack Compose material3's ColorScheme: the theme's colours, in the constructor's order.
package unnamed;

public final class ColorScheme {
    /** lightColorScheme()'s defaults (ARGB), in parameter order. */
    static final int[] LIGHT = {
        0xFF6750A4, 0xFFFFFFFF, 0xFFEADDFF, 0xFF21005D, 0xFFD0BCFF, 0xFF625B71, 0xFFFFFFFF, 0xFFE8DEF8,
        0xFF1D192B, 0xFF7D5260, 0xFFFFFFFF, 0xFFFFD8E4, 0xFF31111D, 0xFFFFFBFE, 0xFF1C1B1F, 0xFFFFFBFE,
        0xFF1C1B1F, 0xFFE7E0EC, 0xFF49454F, 0xFF6750A4, 0xFF313033, 0xFFF4EFF4, 0xFFB3261E, 0xFFFFFFFF,
        0xFFF9DEDC, 0xFF410E0B, 0xFF79747E, 0xFFCAC4D0, 0xFF000000, 0xFFFEF7FF, 0xFFF3EDF7, 0xFFECE6F0,
        0xFFE6E0E9, 0xFFF7F2FA, 0xFFFFFFFF, 0xFFDED8E1, 0xFFEADDFF, 0xFFD0BCFF, 0xFF21005D, 0xFF4F378B,
        0xFFE8DEF8, 0xFFCCC2DC, 0xFF1D192B, 0xFF4A4458, 0xFFFFD8E4, 0xFFEFB8C8, 0xFF31111D, 0xFF633B48,
    };

    public final long[] colors;
    /**
     * Only seven colours get named fields here. Compose's ColorScheme names every colour, so the
     * others are read here from colors by constructor position.
     */
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long surface;
    public final long onSurface;
    public final long onSurfaceVariant;
    public final long error;

    public ColorScheme(long[] colors) {
        this.colors = colors;
        this.primary = colors[0];
        this.onPrimary = colors[1];
        this.secondary = colors[5];
        this.surface = colors[15];
        this.onSurface = colors[16];
        this.onSurfaceVariant = colors[18];
        this.error = colors[22];
    }

    public static ColorScheme light() {
        long[] colors = new long[LIGHT.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ColorPacking.fromArgb(LIGHT[i]);
        }
        return new ColorScheme(colors);
    }
}
