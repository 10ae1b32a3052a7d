package unnamed;

import kotlin.ranges.RangesKt;

/** Range helpers handing on to kotlin.ranges. */
public final class RangeMath {
    private RangeMath() {
    }

    /** value coerced into [min, max] (kotlin.ranges.coerceIn; throws if min > max). */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
