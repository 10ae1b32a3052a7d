package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A two-argument function (kotlin.jvm.functions.Function2) whose body is start. A suspend block gets
 * (receiver, continuation): a plain kotlinx scope or continuation is viewed under the names the
 * body casts to (TaskScope.of, Resumable.of).
 */
public interface SuspendBlock extends Function2<Object, Object, Object> {
    Object start(Object receiver, Object continuation);

    @Override
    default Object invoke(Object first, Object second) {
        Object receiver = first instanceof CoroutineScope ? TaskScope.of((CoroutineScope) first) : first;
        Object continuation = second instanceof kotlin.coroutines.Continuation ? Resumable.of(second) : second;
        return start(receiver, continuation);
    }
}
