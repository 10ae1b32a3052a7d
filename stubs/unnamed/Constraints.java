// Stand-in for Jetpack Compose's androidx.compose.ui.unit.Constraints packing (value class over a Long).
// Bits 0-1 pick how the 31 bits for the minimums (from bit 2) and the 31 bits for the maximums plus one
// (from bit 33, 0 = unbounded) are split between width and height, as in Compose. So minWidth and
// minHeight live only in bits 2-32, the layout BoxMeasurePolicy's copyMaxDimensions mask relies on.
package unnamed;

public class Constraints {
    public static final int Infinity = Integer.MAX_VALUE;

    private static final int FOCUS_MASK = 0x3;
    // focus value -> bits of the width part; the height gets 31 minus that
    private static final int[] WIDTH_BITS = {13, 15, 16, 18};
    private static final int MAX_DIMENSION = (1 << 18) - 2;

    protected Constraints() {
    }

    private static int widthBits(long c) {
        return WIDTH_BITS[(int) (c & FOCUS_MASK)];
    }

    private static int mask(int bits) {
        return (1 << bits) - 1;
    }

    public static int minWidth(long c) {
        return (int) (c >>> 2) & mask(widthBits(c));
    }

    public static int minHeight(long c) {
        int w = widthBits(c);
        return (int) (c >>> (2 + w)) & mask(31 - w);
    }

    public static int maxWidth(long c) {
        int v = (int) (c >>> 33) & mask(widthBits(c));
        return v == 0 ? Infinity : v - 1;
    }

    public static int maxHeight(long c) {
        int w = widthBits(c);
        int v = (int) (c >>> (33 + w)) & mask(31 - w);
        return v == 0 ? Infinity : v - 1;
    }

    public static int getMaxWidth(long c) {
        return maxWidth(c);
    }

    public static boolean hasBoundedWidth(long c) {
        return ((int) (c >>> 33) & mask(widthBits(c))) != 0;
    }

    public static boolean hasBoundedHeight(long c) {
        int w = widthBits(c);
        return ((int) (c >>> (33 + w)) & mask(31 - w)) != 0;
    }

    private static int bitsNeeded(int size) {
        if (size < (1 << 13) - 1) return 13;
        if (size < (1 << 15) - 1) return 15;
        if (size < (1 << 16) - 1) return 16;
        if (size < (1 << 18) - 1) return 18;
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /** Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight); Infinity marks an unbounded max. */
    public static long makeConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (!(maxWidth >= minWidth && maxHeight >= minHeight && minWidth >= 0 && minHeight >= 0)) {
            throw new IllegalArgumentException("maxWidth(" + maxWidth + ") and maxHeight(" + maxHeight
                    + ") must be >= than minWidth(" + minWidth + ") and minHeight(" + minHeight + ")");
        }
        int widthVal = maxWidth == Infinity ? minWidth : maxWidth;
        int heightVal = maxHeight == Infinity ? minHeight : maxHeight;
        int wBits = bitsNeeded(widthVal);
        int hBits = bitsNeeded(heightVal);
        if (wBits + hBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + widthVal + " and height of "
                    + heightVal + " in Constraints");
        }
        int focus;
        switch (wBits) {
            case 13: focus = 0; break;
            case 15: focus = 1; break;
            case 16: focus = 2; break;
            default: focus = 3; break;
        }
        long maxW = maxWidth == Infinity ? 0 : maxWidth + 1L;
        long maxH = maxHeight == Infinity ? 0 : maxHeight + 1L;
        int w = WIDTH_BITS[focus];
        return focus | ((long) minWidth << 2) | ((long) minHeight << (2 + w)) | (maxW << 33) | (maxH << (33 + w));
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return makeConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long fixed(int width, int height) {
        return makeConstraints(width, width, height, height);
    }

    /** Compose's Constraints.fitPrioritizingWidth: the width keeps its value, the height gets the bits left. */
    public static long fixedHeight(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int minW = Math.min(minWidth, MAX_DIMENSION);
        int maxW = maxWidth == Infinity ? Infinity : Math.min(maxWidth, MAX_DIMENSION);
        int consumed = maxW == Infinity ? minW : maxW;
        int allowed = (1 << (31 - bitsNeeded(consumed))) - 2;
        int maxH = maxHeight == Infinity ? Infinity : Math.min(allowed, maxHeight);
        int minH = Math.min(allowed, minHeight);
        return makeConstraints(minW, maxW, minH, maxH);
    }

    /** Constraints.constrain(IntSize): each dimension of the packed size (width high, height low) coerced in. */
    public static long offset(long c, long intSize) {
        int w = Math.max(minWidth(c), Math.min((int) (intSize >> 32), maxWidth(c)));
        int h = Math.max(minHeight(c), Math.min((int) intSize, maxHeight(c)));
        return ((long) w << 32) | (h & 0xffffffffL);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    private static String describeMax(int v) {
        return v == Infinity ? "Infinity" : String.valueOf(v);
    }

    public static String describe(long c) {
        return "Constraints(minWidth = " + minWidth(c) + ", maxWidth = " + describeMax(maxWidth(c))
                + ", minHeight = " + minHeight(c) + ", maxHeight = " + describeMax(maxHeight(c)) + ")";
    }
}
