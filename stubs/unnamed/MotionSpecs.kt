// Stand-in for the preset animation specs the app's show/hide animations use (Compose springs and
// tweens with Material motion values).
package unnamed

object MotionSpecs {
    /** A critically damped spring of medium stiffness (Compose's default spring()). */
    @JvmField
    val standardSpring: MotionSpec = SpringConfig(1.0f, 1500.0f, 0.01f)

    /** Showing: a 300 ms decelerating tween. */
    @JvmField
    val showTween: MotionSpec = TweenSpec(300, 0, EasingCurve(2))

    /** Revealing: a 500 ms emphasized tween. */
    @JvmField
    val revealTween: MotionSpec = TweenSpec(500, 0, EasingCurve(4))

    /** Hiding: a 200 ms accelerating tween. */
    @JvmField
    val hideTween: MotionSpec = TweenSpec(200, 0, EasingCurve(3))

    /** Hiding: a stiff spring without bounce. */
    @JvmField
    val hideSpring: MotionSpec = SpringConfig(1.0f, 10000.0f, 0.01f)
}
