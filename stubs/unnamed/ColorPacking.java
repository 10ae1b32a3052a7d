// Stand-in for Jetpack Compose's androidx.compose.ui.graphics.Color packing: an sRGB colour is its ARGB int in
// the high 32 bits of the long; 0 (Color.Unspecified's place here) means "default".
package unnamed;

public final class ColorPacking {
    private ColorPacking() {
    }

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static long fromComponents(float red, float green, float blue, float alpha) {
        int a = Math.round(clamp(alpha) * 255.0F);
        int r = Math.round(clamp(red) * 255.0F);
        int g = Math.round(clamp(green) * 255.0F);
        int b = Math.round(clamp(blue) * 255.0F);
        return fromArgb((a << 24) | (r << 16) | (g << 8) | b);
    }

    public static float alpha(long color) {
        return ((toArgb(color) >>> 24) & 0xff) / 255.0F;
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(long color, float alpha) {
        int argb = toArgb(color);
        int a = Math.round(clamp(alpha) * 255.0F);
        return fromArgb((a << 24) | (argb & 0x00ffffff));
    }

    private static float clamp(float v) {
        return v < 0.0F ? 0.0F : Math.min(v, 1.0F);
    }

    public static String describe(long color) {
        return String.format("#%08X", toArgb(color));
    }
}
