package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend lambda (kotlin.coroutines.jvm.internal.SuspendLambda): r is create with the
 * continuation first, t is invokeSuspend.
 */
public abstract class zf4 extends SuspendLambda implements of0 {
    protected zf4(int arity, of0 completion) {
        super(arity, completion);
    }

    public abstract of0 r(of0 completion, Object value);

    public abstract Object t(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        Object receiver = value instanceof CoroutineScope ? TaskScope.of((CoroutineScope) value) : value;
        return (Continuation<kotlin.Unit>) (Object) r(of0.of(completion), receiver);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return t(result);
    }
}
