// Stand-in for Compose animation's spring() (androidx.compose.animation.core).
package unnamed

/**
 * spring(dampingRatio, stiffness, visibilityThreshold); a null threshold is the default 0.01. mask is
 * the default-argument mask of the compiled call, not a value.
 */
fun springOf(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?, mask: Int): MotionSpec =
    SpringConfig(dampingRatio, stiffness, visibilityThreshold ?: 0.01f)
