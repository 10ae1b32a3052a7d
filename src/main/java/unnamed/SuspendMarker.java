package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Gives kotlin's COROUTINE_SUSPENDED marker under the name the state machines return it by.
 */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {
    }
}
