package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A two-argument function (kotlin.jvm.functions.Function2) whose body is f. A suspend block gets
 * (receiver, continuation): a plain kotlinx scope or continuation is viewed under the names the
 * body casts to (TaskScope.of, Resumable.of).
 */
public interface ja1 extends Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        Object receiver = first instanceof CoroutineScope ? TaskScope.of((CoroutineScope) first) : first;
        Object continuation = second instanceof kotlin.coroutines.Continuation ? Resumable.of(second) : second;
        return f(receiver, continuation);
    }
}
