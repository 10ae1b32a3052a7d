// Stand-in for Compose animation's TweenSpec and tween() (androidx.compose.animation.core).
package unnamed

/** A tween of durationMillis after delayMillis, shaped by easing. */
class TweenSpec(val durationMillis: Int, val delayMillis: Int, val easing: EasingCurve) : MotionSpec

/**
 * tween(durationMillis, easing = easing) with the delay defaulted to 0; mask is the
 * default-argument mask of the compiled call, not a value.
 */
fun tweenOf(durationMillis: Int, mask: Int, easing: EasingCurve): MotionSpec = TweenSpec(durationMillis, 0, easing)
