package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when the swipe drag starts: stops a settle still running, keeps the progress the drag
 * starts from in target (maxIndex − position), marks down's pointer as the one driving the swipe, and
 * moves the position by the overslop already dragged (startOffset / size). A stale gesture does
 * nothing.
 */
class DragStartAnimation(
    private val spec: DecayAnimationSpec,
    private val target: FloatHolder,
    private val maxIndex: Int,
    private val startOffset: FloatHolder,
    private val size: Float,
    private val pointerIdState: MutableValueHolder,
    private val scrollable: Scrollable,
    private val pointerY: FloatHolder,
    private val down: PointerInputChange,
    private val cancelled: Flag,
    private val generation: Long,
    private val positionState: MutableValueHolder,
    private val jobRef: JobHolder,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (FlingAnimationCoroutine.cancelIfStale(cancelled, generation, positionState, jobRef)) return
        spec.position.stop()
        target.value = maxIndex - (spec.currentValue() as Number).toFloat()
        pointerIdState.setValue(down.id)
        val progress = FloatMath.combine(target.value, startOffset.value / size).coerceAtLeast(0f)
        scrollable.update(pointerY.value, progress)
        spec.position.snapTo(maxIndex - progress)
    }
}
