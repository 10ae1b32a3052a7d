package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

/** A suspended caller waiting to be resumed (kotlinx CancellableContinuation) and its context. */
public final class SuspendedCall {
    public final CancellableContinuation<Object> continuation;
    public final CoroutineContext context;

    public SuspendedCall(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
        this.context = continuation.getContext();
    }

    @Override
    public String toString() {
        return continuation.toString();
    }
}
