// Stand-in for Jetpack Compose's TextUnit packing: n.sp is the Sp unit type (1 in the high 32 bits) with the
// float's bits in the low 32 bits.
package unnamed;

public final class TimeUtils {
    private static final long SP = 1L << 32;

    private TimeUtils() {
    }

    /** n.sp */
    public static long toDuration(int value) {
        return SP | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    public static String describe(long textUnit) {
        float value = Float.intBitsToFloat((int) textUnit);
        return (textUnit & 0xff00000000L) == SP ? value + ".sp" : value + ".em";
    }
}
