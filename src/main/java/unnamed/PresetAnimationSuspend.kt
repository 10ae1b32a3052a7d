/*
 * Drives an AnimatedFloat toward a preset target picked by a byte code. Codes 0 to 10 each settle
 * on 0 or 1, and every other code animates to 360 with a repeated linear tween.
 */
package unnamed

class PresetAnimationSuspend(
    private val animatable: AnimatedFloat,
    private val kind: Byte,
) {
    // Each kind animates the value to a fixed target with its own spec
    suspend fun run() {
        // The byte is widened with toInt, so a negative byte such as -1 falls to the else branch,
        // just like any value above 10.
        when (kind.toInt()) {
            0 -> animatable.animateTo(0.0f)
            1 -> animatable.animateTo(1.0f, tweenOf(300, 2, EasingCurve(3)))
            2 -> animatable.animateTo(0.0f, tweenOf(250, 2, EasingCurve(3)))
            3 -> animatable.animateTo(0.0f, SpringConfig(1.0f, 300.0f, 0.5f))
            4 -> animatable.animateTo(0.0f, SpringConfig(1.0f, 300.0f, 0.5f))
            5 -> animatable.animateTo(1.0f, MotionSpecs.standardSpring)
            6 -> animatable.animateTo(1.0f, MotionSpecs.showTween)
            7 -> animatable.animateTo(1.0f, MotionSpecs.revealTween)
            8 -> animatable.animateTo(0.0f, MotionSpecs.standardSpring)
            9 -> animatable.animateTo(0.0f, MotionSpecs.hideTween)
            10 -> animatable.animateTo(0.0f, MotionSpecs.hideSpring)
            else -> animatable.animateTo(
                360.0f,
                repeatForever(tweenOf(4666, 2, EasingCurves.linear), 0L, 4)
            )
        }
    }
}
