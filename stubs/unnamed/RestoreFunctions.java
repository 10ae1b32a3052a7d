// Stand-in for the restore lambdas of Compose listSavers (a merged lambda class chosen by kind):
// list of saved values -> the restored value.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RestoreFunctions implements Function1<Object, Object> {
    public final byte kind;

    public RestoreFunctions(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        switch (kind) {
            case 5: {
                // FractionSlider.SAVER: limit, value, offset.
                List<?> values = (List<?>) saved;
                return new FractionSlider((Float) values.get(0), (Float) values.get(1), (Float) values.get(2));
            }
            default:
                throw new IllegalArgumentException("no restore function of kind " + kind);
        }
    }
}
