// Stand-in for Jetpack Compose's Color(red, green, blue, alpha, colorSpace).
package unnamed;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static long color(float red, float green, float blue, float alpha, ColorSpaceRef space) {
        return ColorPacking.fromComponents(red, green, blue, alpha);
    }
}
