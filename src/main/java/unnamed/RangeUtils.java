package unnamed;

import kotlin.ranges.RangesKt;

/** Range helpers handing on to kotlin-stdlib's RangesKt. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static float clamp(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** from until to: the ints from from to to - 1. */
    public static IndexRange until(int from, int to) {
        return new IndexRange(RangesKt.until(from, to));
    }
}
