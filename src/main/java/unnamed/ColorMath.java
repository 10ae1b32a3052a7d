package unnamed;

import android.graphics.Color;
import android.graphics.ColorSpace;

/**
 * Packed colour longs (Compose Color values share android's ColorLong layout): conversion and
 * components, handing on to android.graphics.Color.
 */
public final class ColorMath {
    private ColorMath() {
    }

    public static long convert(long color, ColorSpace colorSpace) {
        return Color.convert(color, colorSpace);
    }

    public static float alpha(long color) {
        return Color.alpha(color);
    }

    public static float red(long color) {
        return Color.red(color);
    }

    public static float green(long color) {
        return Color.green(color);
    }

    public static float blue(long color) {
        return Color.blue(color);
    }
}
