// Stand-in for Compose foundation's ScrollScope (androidx.compose.foundation.gestures).
package unnamed

fun interface ScrollerScope {
    /** Scrolls by pixels and returns how much was consumed. */
    fun scrollBy(pixels: Float): Float
}
