// Stand-in for Compose animation's Easing curves (androidx.compose.animation.core).
package unnamed

/**
 * An easing curve chosen by kind: 0 linear, 1 FastOutSlowIn, 2 LinearOutSlowIn, 3 FastOutLinearIn,
 * 4 the Material 3 emphasized curve. The stand-in animations jump to their target, so the curve is
 * only named here.
 */
class EasingCurve(val kind: Int)
