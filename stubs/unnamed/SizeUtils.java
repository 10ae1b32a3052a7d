// Stand-in for Compose UI's IntSize.toSize() (androidx.compose.ui.unit).
package unnamed;

public final class SizeUtils {
    private SizeUtils() {
    }

    /** The packed IntSize (width << 32 | height) as a packed float Size (width bits << 32 | height bits). */
    public static long toSize(long intSize) {
        return (long) Float.floatToRawIntBits((float) (int) (intSize >> 32)) << 32
                | Float.floatToRawIntBits((float) (int) intSize) & 0xffffffffL;
    }
}
