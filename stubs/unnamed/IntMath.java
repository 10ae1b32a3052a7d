// Stand-in for Jetpack Compose text's ceilToIntPx: rounds a pixel value up to a whole pixel.
package unnamed;

public final class IntMath {
    private IntMath() {
    }

    public static int round(float value) {
        return Math.round((float) Math.ceil(value));
    }
}
