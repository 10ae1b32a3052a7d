package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's until (RangesKt) as an IndexRange. */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** from until to: the ints from from to to - 1. */
    public static IndexRange until(int from, int to) {
        return new IndexRange(RangesKt.until(from, to));
    }
}
