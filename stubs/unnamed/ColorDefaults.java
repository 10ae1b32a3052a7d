// Stand-in for Jetpack Compose material3's LocalContentColor default (black).
package unnamed;

public final class ColorDefaults {
    public static final Object defaultColor = ColorPacking.fromArgb(0xFF000000);

    private ColorDefaults() {
    }
}
