/*
 * Stores the resumed result in this object and passes the object itself back to
 * SuspendController.call each time the continuation resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation that re-enters the controller's suspending call when resumed.
 */
public final class SuspendingCall extends ContinuationBase {
    public final SuspendController controller;
    public Object result;
    public int label;

    public SuspendingCall(SuspendController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the highest bit of label before re-entering the controller.
        this.label |= Integer.MIN_VALUE;
        return this.controller.call(this);
    }
}
