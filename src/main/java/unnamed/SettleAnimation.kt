package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when a swipe is released without committing: records the fling velocity, marks the
 * settle as running (animationState true, offsetAnim.value = maxIndex) and animates the position
 * back to maxIndex with the release velocity (settleVelocity, in position units per second). When it
 * ends or is cancelled, the swipe is no longer driven by a pointer. A stale gesture does nothing.
 */
class SettleAnimation(
    private val offsetAnim: OffsetAnimatable,
    private val flingVelocity: Float,
    private val pointerIdState: MutableValueHolder,
    private val flingVelocityState: MutableValueHolder,
    private val cancelled: Flag,
    private val generation: Long,
    private val positionState: MutableValueHolder,
    private val jobRef: JobHolder,
    private val spec: DecayAnimationSpec,
    private val maxIndex: Int,
    private val animationState: MutableValueHolder,
    private val settleVelocity: Float,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (FlingAnimationCoroutine.cancelIfStale(cancelled, generation, positionState, jobRef)) return
        flingVelocityState.setValue(flingVelocity)
        animationState.setValue(true)
        offsetAnim.value.setValue(maxIndex.toFloat())
        try {
            spec.position.animateTo(maxIndex.toFloat(), MotionSpecs.standardSpring, settleVelocity)
        } finally {
            offsetAnim.value.setValue(null)
            animationState.setValue(false)
            pointerIdState.setValue(null)
        }
    }
}
