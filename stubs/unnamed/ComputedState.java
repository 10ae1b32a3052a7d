// Stand-in for Jetpack Compose's derivedStateOf state: the calculation runs on first read and its result is
// kept until invalidate().
package unnamed;

import kotlin.jvm.functions.Function0;

public class ComputedState implements ValueState {
    public final Function0 calculation;
    public Object cached;
    public boolean valid;

    public ComputedState(Function0 calculation) {
        this.calculation = calculation;
    }

    public static Object compute(ComputedState state) {
        if (!state.valid) {
            state.cached = state.calculation.invoke();
            state.valid = true;
        }
        return state.cached;
    }

    public void invalidate() {
        valid = false;
    }

    @Override
    public Object getValue() {
        return compute(this);
    }
}
