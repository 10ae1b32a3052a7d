/*
 * Single-float callback whose mode byte picks the effect. Mode 0 sets a layer's scale and a
 * top-center transform origin, mode 1 sets a layer's alpha from the value, and any other mode sets
 * a progress range on a semantics target.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScaleEffect implements Function1<Object, Object> {
    public final byte mode;
    public final float value;

    public ScaleEffect(float value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object target) {
        byte mode = this.mode;
        float one = 1.0F;
        Object unit = UnitValue.INSTANCE;
        float value = this.value;
        switch (mode) {
            case 0:
                {
                    LayerScope mc = (LayerScope) target;
                    float first = LayerMetrics.primaryExtent(mc, value);
                    float second = LayerMetrics.secondaryExtent(mc, value);
                    // The scale is the first extent divided by the second. A zero second extent
                    // gives 1 instead of the infinity or NaN that float division would produce.
                    mc.setScale(second != 0.0F ? first / second : one);
                    mc.setTransformOrigin(OriginFactory.of(0.5F, 0.0F));
                    return unit;
                }
            case 1:
                {
                    LayerScope mc = (LayerScope) target;
                    // Alpha is 4 times (v minus 0.5) squared, which is 1 at v of 0 and 1 and drops
                    // to 0 at 0.5; v of 0.25 gives 0.25. Values outside 0 to 1 give alpha above 1.
                    float offset = value - 0.5F;
                    mc.setAlpha(4.0F * offset * offset);
                    return unit;
                }
            default:
                {
                    SemanticsTarget ly = (SemanticsTarget) target;
                    ly.getClass();
                    // The value is passed as is with a 0 to 1 range and is not clamped here.
                    SemanticsHelpers.setProgressRange(ly, new ProgressRangeInfo(value, 0, new FloatRange(0.0F, 1.0F)));
                    return unit;
                }
        }
    }
}
