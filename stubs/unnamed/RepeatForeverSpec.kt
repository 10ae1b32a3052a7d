// Stand-in for Compose animation's InfiniteRepeatableSpec and infiniteRepeatable()
// (androidx.compose.animation.core), with RepeatMode.Restart.
package unnamed

/** Repeats animation forever, restarting it each time, after initialStartOffset ms. */
class RepeatForeverSpec(val animation: MotionSpec, val initialStartOffset: Long) : MotionSpec

/**
 * infiniteRepeatable(animation, RepeatMode.Restart, StartOffset(initialStartOffset)); mask is the
 * default-argument mask of the compiled call, not a value.
 */
fun repeatForever(animation: MotionSpec, initialStartOffset: Long, mask: Int): MotionSpec =
    RepeatForeverSpec(animation, initialStartOffset)
