package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the hand-written suspend state machines: kotlin-stdlib's ContinuationImpl, which keeps
 * the caller's continuation and resumes it with whatever invokeSuspend returns.
 */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
