package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched for each move of the swipe drag: the progress is the start progress (target, or
 * maxIndex − position before the start has set it) plus the dragged fraction; the position follows
 * it and the touch is recorded. A stale gesture does nothing.
 */
class DragUpdateAnimation(
    private val target: FloatHolder,
    private val spec: DecayAnimationSpec,
    private val maxIndex: Int,
    private val fraction: Float,
    private val pointerIdState: MutableValueHolder,
    private val scrollable: Scrollable,
    private val pointerY: Float,
    private val down: PointerInputChange,
    private val cancelled: Flag,
    private val generation: Long,
    private val positionState: MutableValueHolder,
    private val jobRef: JobHolder,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (FlingAnimationCoroutine.cancelIfStale(cancelled, generation, positionState, jobRef)) return
        val base = if (target.value.isNaN()) maxIndex - (spec.currentValue() as Number).toFloat() else target.value
        val progress = FloatMath.combine(base, fraction).coerceAtLeast(0f)
        pointerIdState.setValue(down.id)
        scrollable.update(pointerY, progress)
        spec.position.snapTo(maxIndex - progress)
    }
}
