package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend lambda (kotlin.coroutines.jvm.internal.SuspendLambda) whose create takes the
 * continuation first. Resuming it runs invokeSuspend; its result goes to the completion.
 */
public abstract class SuspendTask extends SuspendLambda implements Resumable {
    protected SuspendTask(int arity, Resumable completion) {
        super(arity, completion);
    }

    public abstract Resumable create(Resumable completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        Object receiver = value instanceof CoroutineScope ? TaskScope.of((CoroutineScope) value) : value;
        return (Continuation<kotlin.Unit>) (Object) create(Resumable.of(completion), receiver);
    }
}
