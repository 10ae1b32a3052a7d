/*
 * Keeps a slider value in observable float state together with an offset and an active flag. The
 * value is clamped by RangesKt.coerceIn against maxValue and 0, and it can be read as a fraction of
 * maxValue.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class FractionSlider {
    public static final StateSaver SAVER = SaverFactory.listSaver(new SaveFunctions((byte) 23), new RestoreFunctions((byte) 5));
    public float maxValue;
    public final FloatState offsetAnimatable;
    public final MutableValueState isActive;
    public final FloatState valueAnimatable;

    public FractionSlider(float maxValue, float value, float offset) {
        this.maxValue = maxValue;
        this.offsetAnimatable = new FloatState(offset);
        this.isActive = StateFactory.mutableStateOf(Boolean.FALSE);
        this.valueAnimatable = new FloatState(value);
    }

    public final float getFraction() {
        float max = this.maxValue;
        // A zero maxValue yields 0 instead of dividing by zero. For example, a value of 25 with a
        // max of 100 gives 0.25.
        return max == 0.0f ? 0.0f : this.valueAnimatable.getFloatValue() / max;
    }

    public final void setValue(float value) {
        this.valueAnimatable.setFloatValue(RangesKt.coerceIn(value, this.maxValue, 0.0f));
    }
}
