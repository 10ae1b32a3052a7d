/*
 * No-argument task that reads a function from a mutable state holder and calls it with a stored
 * index. The two constructors differ only in argument order and in the mode byte they record, and
 * both modes make the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchTask implements Function0 {
    public final byte mode;
    public final int index;
    public final MutableValueState lazyTarget;

    public DispatchTask(int index, MutableValueState lazyTarget) {
        this.mode = 1;
        this.index = index;
        this.lazyTarget = lazyTarget;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ValueState lazyTarget = this.lazyTarget;
        int index = this.index;
        // The function is read from lazyTarget when invoke runs, not at construction, so a value
        // replaced in the state beforehand is the one called. A value that is not a Function1
        // throws ClassCastException.
        switch (mode) {
            case 0:
                {
                    ((Function1) lazyTarget.getValue()).invoke(index);
                    return unit;
                }
            default:
                {
                    ((Function1) lazyTarget.getValue()).invoke(index);
                    return unit;
                }
        }
    }

    public DispatchTask(MutableValueState lazyTarget, int index) {
        this.mode = 0;
        this.lazyTarget = lazyTarget;
        this.index = index;
    }
}
