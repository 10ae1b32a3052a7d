// Stand-in for Compose UI's SuspendingPointerInputModifierNode (the pointerInput modifier): it runs a
// gesture block as an AwaitPointerEventScope and dispatches pointer events to it, pass by pass.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * A pointer input node of the given size (px) and touch slop. press/moveTo/release feed pointer
 * events with real positions; each event goes through the Initial, Main and Final passes, and a block
 * waiting on a pass is resumed with the event in that pass.
 */
class PointerInputHost(width: Int, height: Int, private val touchSlop: Float) : PointerScope {
    override val owner = PointerOwner((width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL))

    private class Waiter(val pass: PointerPass, val continuation: Continuation<Any?>)

    private var waiter: Waiter? = null

    /** The pointers of the last event: id to its change. */
    private val pointers = LinkedHashMap<Long, PointerInputChange>()

    override fun viewConfiguration(): TouchConfiguration = TouchConfiguration(touchSlop)

    override fun awaitPointerEvent(pass: PointerPass, continuation: Continuation<Any?>): Any? {
        waiter = Waiter(pass, continuation)
        return COROUTINE_SUSPENDED
    }

    /**
     * Runs block for each gesture, as awaitEachGesture does: after a gesture returns, it waits until
     * every pointer is up before the next one starts. block is a gesture lambda
     * (`suspend PointerScope.() -> Unit`, or a two-argument function object of that shape).
     */
    @Suppress("UNCHECKED_CAST")
    fun launchGestures(scope: CoroutineScope, block: Any): Job {
        val gesture = block as suspend PointerScope.() -> Unit
        return scope.launch(start = CoroutineStart.UNDISPATCHED) {
            while (true) {
                gesture(this@PointerInputHost)
                while (pointers.values.any { it.pressed }) {
                    awaitEvent(PointerPass.Final)
                }
            }
        }
    }

    /** Pointer id goes down at (x, y) at time timeMillis. */
    fun press(id: Long, x: Float, y: Float, timeMillis: Long) = dispatch(id, Packing.packFloats(x, y), true, timeMillis)

    /** Pointer id (down) moves to (x, y) at time timeMillis. */
    fun moveTo(id: Long, x: Float, y: Float, timeMillis: Long) = dispatch(id, Packing.packFloats(x, y), true, timeMillis)

    /** Pointer id goes up where it last was, at time timeMillis. */
    fun release(id: Long, timeMillis: Long) {
        val last = pointers[id] ?: return
        dispatch(id, last.position, false, timeMillis)
    }

    private fun dispatch(id: Long, position: Long, pressed: Boolean, timeMillis: Long) {
        val changes = ArrayList<PointerInputChange>()
        val ids = LinkedHashSet(pointers.keys).apply { add(id) }
        for (pointerId in ids) {
            val previous = pointers[pointerId]
            val change = if (pointerId == id) {
                PointerInputChange(
                    id, timeMillis, position, pressed,
                    previous?.uptimeMillis ?: timeMillis, previous?.position ?: position, previous?.pressed ?: false,
                )
            } else {
                PointerInputChange(
                    pointerId, timeMillis, previous!!.position, previous.pressed,
                    previous.uptimeMillis, previous.position, previous.pressed,
                )
            }
            changes.add(change)
        }
        // Pointers that were already up in the previous event are dropped from now on.
        pointers.clear()
        for (change in changes) {
            if (change.pressed || change.previousPressed) {
                pointers[change.id] = change
            }
        }
        val event = PointerEvent(changes)
        for (pass in PointerPass.entries) {
            val current = waiter
            if (current != null && current.pass == pass) {
                waiter = null
                current.continuation.resume(event)
            }
        }
        pointers.values.removeAll { !it.pressed }
    }
}

/** awaitPointerEvent as a suspend call. */
suspend fun PointerScope.awaitEvent(pass: PointerPass): PointerEvent =
    suspendCoroutineUninterceptedOrReturn<Any?> { awaitPointerEvent(pass, it) } as PointerEvent
