// Stand-in for the specs of Compose's ripple / state-layer overlays (material-ripple's incoming and
// outgoing state-layer tweens).
package unnamed

object OverlayAnimationSpecs {
    /** Fading an overlay in: a short linear tween. */
    @JvmField
    val grow: MotionSpec = TweenSpec(15, 0, EasingCurve(0))

    /** Fading an overlay out: a 150 ms linear tween. */
    @JvmField
    val shrink: MotionSpec = TweenSpec(150, 0, EasingCurve(0))
}
