/*
 * A continuation that re-enters SuspendRunner.run with itself after a suspension, keeping the
 * value it was resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationBase {

    public int resumeLabel;
    public Object result;

    public final SuspendRunner owner;

    public ResumableContinuation(SuspendRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption, so run can tell a resumed call
        // from a first call.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
