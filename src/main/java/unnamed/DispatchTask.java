package unnamed;

/**
 * Both modes behave the same way: the Action is read from lazyTarget when invoke runs, not when
 * the task is built, and is applied to index. mode only records which constructor was used.
 */
public final class DispatchTask implements Callback {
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
        UnitValue unit = UnitValue.INSTANCE;
        ValueState lazyTarget = this.lazyTarget;
        int index = this.index;
        switch (mode) {
            case 0:
                {
                    ((Action) lazyTarget.getValue()).apply(index);
                    return unit;
                }
            default:
                {
                    ((Action) lazyTarget.getValue()).apply(index);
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
