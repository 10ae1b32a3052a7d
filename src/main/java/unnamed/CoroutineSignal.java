package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * kotlin's COROUTINE_SUSPENDED marker for the Kotlin state machines (CoroutineSingletons is internal
 * to Kotlin callers).
 */
public final class CoroutineSignal {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSignal() {
    }
}
