package unnamed;

import kotlin.ranges.RangesKt;

/** Range clamps (kotlin.ranges coerceIn). */
public final class ze3 {
    private ze3() {
    }

    public static float r(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int s(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
