package unnamed;

import kotlin.ranges.RangesKt;

/** Range helpers handing on to kotlin.ranges.RangesKt. */
public final class Dimens {
    private Dimens() {
    }

    /** value.coerceIn(min, max). */
    public static int coerce(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
