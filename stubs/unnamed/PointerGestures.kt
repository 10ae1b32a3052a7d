// Stand-in for Compose foundation's awaitFirstDown (androidx.compose.foundation.gestures), in the form
// the compiled gesture code calls it: the continuation is passed explicitly.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object PointerGestures {
    /**
     * Waits (on the Main pass) for an event in which every change went down unconsumed and returns
     * its first change, or COROUTINE_SUSPENDED and later resumes continuation with it. mask is the
     * default-argument mask of the compiled call (requireUnconsumed and pass defaulted).
     */
    @JvmStatic
    fun awaitFirstDown(scope: PointerScope, continuation: Continuation<Any?>, mask: Int): Any? {
        val block: suspend PointerScope.() -> Any? = {
            var event: PointerEvent
            do {
                event = awaitEvent(PointerPass.Main)
            } while (!event.changes.all { it.changedToDown() })
            event.changes[0]
        }
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
