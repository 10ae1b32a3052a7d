package unnamed;

import kotlin.jvm.functions.Function0;

/** What a row's action button acts on: the action to run and whether it is running. */
public final class ActionTarget {
    private final Function0 action;
    public final MutableValueState busy = new MutableValueState(Boolean.FALSE);

    public ActionTarget(Function0 action) {
        this.action = action;
    }

    public boolean isBusy() {
        return (Boolean) busy.getValue();
    }

    /** Runs the action, marked busy while it runs. */
    public void run() {
        busy.setValue(Boolean.TRUE);
        try {
            action.invoke();
        } finally {
            busy.setValue(Boolean.FALSE);
        }
    }
}
