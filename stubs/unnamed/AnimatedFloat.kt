// Stand-in for Compose animation's Animatable<Float> (androidx.compose.animation.core.Animatable).
// Animations jump to their target: value becomes the target at once and the frame block runs once;
// an infinitely repeating spec then keeps running (suspended) until it is cancelled.
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope

class AnimatedFloat(initialValue: Float) {
    /** The current value. */
    var value: Float = initialValue
        private set

    /** The velocity of the running animation (0 when it is at rest). */
    var velocity: Float = 0f
        private set

    /** The value the last animation heads for. */
    var targetValue: Float = initialValue
        private set

    /** The spec the last animateTo ran with (null before any). */
    var lastSpec: MotionSpec? = null
        private set

    /** Whether an animation is running. */
    var isRunning: Boolean = false
        private set

    private var animationJob: Job? = null

    /**
     * Animates to targetValue with animationSpec, calling block after each frame; a running
     * animation (or snap) is cancelled first, as Animatable's mutex does.
     */
    suspend fun animateTo(
        targetValue: Float,
        animationSpec: MotionSpec = SpringConfig(1.0f, 1500.0f, 0.01f),
        initialVelocity: Float = velocity,
        block: (AnimatedFloat.() -> Unit)? = null,
    ) = mutate {
        this.targetValue = targetValue
        lastSpec = animationSpec
        isRunning = true
        velocity = initialVelocity
        try {
            value = targetValue
            block?.invoke(this)
            if (animationSpec is RepeatForeverSpec) {
                awaitCancellation()
            }
        } finally {
            velocity = 0f
            isRunning = false
        }
    }

    /** Sets the value at once, cancelling a running animation. */
    suspend fun snapTo(targetValue: Float) = mutate {
        this.targetValue = targetValue
        value = targetValue
        velocity = 0f
    }

    /** Cancels a running animation and leaves the value where it is. */
    suspend fun stop() = mutate {
        targetValue = value
        velocity = 0f
    }

    private suspend fun <R> mutate(block: suspend () -> R): R = coroutineScope {
        val job = coroutineContext[Job]
        animationJob?.cancel()
        animationJob = job
        try {
            block()
        } finally {
            if (animationJob === job) animationJob = null
        }
    }
}

/** Animatable.animateTo(target, spec, initialVelocity, block) in the static form the compiled code calls. */
suspend fun settleAnimated(
    animatable: AnimatedFloat,
    target: Float,
    spec: MotionSpec,
    initialVelocity: Float,
    block: AnimatedFloat.() -> Unit,
) {
    animatable.animateTo(target, spec, initialVelocity, block)
}

/**
 * Compose's animate(initialValue, targetValue, 0f, animationSpec, block): reports each frame's value
 * and velocity to block. Jumping, the one frame is the target at rest.
 */
suspend fun animateFloat(initial: Float, target: Float, spec: FloatSpec, block: (value: Float, velocity: Float) -> Unit) {
    val animatable = AnimatedFloat(initial)
    animatable.animateTo(target, spec) { block(value, velocity) }
}

/** AnimationSpec<Float> as the scroll animations name it. */
typealias FloatSpec = MotionSpec

/**
 * Runs state from start to target, reporting every frame's value to onUpdate and calling onEnd once
 * the animation has finished (not when it is cancelled).
 */
suspend fun animateBetween(state: AnimatedFloat, start: Float, target: Float, onUpdate: (Float) -> Unit, onEnd: () -> Unit) {
    state.snapTo(start)
    state.animateTo(target) { onUpdate(value) }
    onEnd()
}
