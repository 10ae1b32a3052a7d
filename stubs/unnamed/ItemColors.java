// Stand-in for Jetpack Compose material3's ListItemColors: container, content and slot colours of a list row,
// built from a colour scheme (ListItemDefaults.colors()) and replaced by position with copy().
package unnamed;

public class ItemColors extends ItemColorDefaults {
    public static final ItemColorDefaults DEFAULTS = fromScheme(ColorScheme.light());

    public ItemColors(long[] colors) {
        super(colors);
    }

    public static ItemColors fromScheme(ColorScheme scheme) {
        long[] colors = new long[24];
        colors[0] = scheme.surface;
        for (int i = 1; i < colors.length; i++) {
            colors[i] = i % 2 == 1 ? scheme.onSurface : scheme.onSurfaceVariant;
        }
        return new ItemColors(colors);
    }

    /** ListItemColors.copy: a colour 0 (unspecified) keeps this one. */
    public ItemColors copy(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23) {
        long[] given = {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23};
        long[] out = colors.clone();
        for (int i = 0; i < out.length; i++) {
            if (given[i] != 0L) {
                out[i] = given[i];
            }
        }
        return new ItemColors(out);
    }

    public long containerColor() {
        return colors[0];
    }

    public long contentColor() {
        return colors[1];
    }
}
