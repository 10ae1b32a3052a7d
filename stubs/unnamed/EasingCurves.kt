// Stand-in for Compose animation's named easings (androidx.compose.animation.core.LinearEasing ...).
package unnamed

object EasingCurves {
    /** LinearEasing. */
    @JvmField
    val linear = EasingCurve(0)
}
