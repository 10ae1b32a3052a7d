// Stand-in for Jetpack Compose's Velocity(x, y) packing: float bits of x high, of y low.
package unnamed;

public final class VelocityMath {
    private VelocityMath() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
