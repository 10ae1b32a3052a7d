// Stand-in for Compose UI's TransformOrigin(pivotFractionX, pivotFractionY) packing.
package unnamed;

public final class OriginFactory {
    private OriginFactory() {
    }

    /** pivotX float bits << 32 | pivotY float bits. */
    public static long of(float pivotX, float pivotY) {
        return (long) Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(pivotY) & 0xffffffffL;
    }
}
