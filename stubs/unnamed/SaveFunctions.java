// Stand-in for the save lambdas of Compose listSavers (a merged lambda class chosen by kind):
// (SaverScope, value) -> list of saveable values.
package unnamed;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;

public final class SaveFunctions implements Function2<Object, Object, Object> {
    public final byte kind;

    public SaveFunctions(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (kind) {
            case 23: {
                // FractionSlider.SAVER: the limit, the value and the offset.
                FractionSlider slider = (FractionSlider) value;
                return Arrays.asList(slider.maxValue, slider.valueAnimatable.getFloatValue(), slider.offsetAnimatable.getFloatValue());
            }
            default:
                throw new IllegalArgumentException("no save function of kind " + kind);
        }
    }
}
