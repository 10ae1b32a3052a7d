package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** Small helpers of the gesture code: a scope over a context, and a pointer's movement. */
object Utils {
    /** kotlinx.coroutines CoroutineScope(context). */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /**
     * How far the pointer moved since the previous event: position − previousPosition as a packed
     * Offset (x bits high, y bits low). A consumed change reports no movement unless ignoreConsumed.
     */
    @JvmStatic
    fun positionChange(change: PointerInputChange, ignoreConsumed: Boolean): Long {
        if (!ignoreConsumed && change.isConsumed()) {
            return Packing.packFloats(0f, 0f)
        }
        val position = change.position
        val previous = change.previousPosition
        return Packing.packFloats(
            Velocities.x(position) - Velocities.x(previous),
            Velocities.y(position) - Velocities.y(previous),
        )
    }
}
