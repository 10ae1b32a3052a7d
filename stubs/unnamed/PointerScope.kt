// Stand-in for Compose UI's AwaitPointerEventScope (androidx.compose.ui.input.pointer), in the form the
// compiled gesture code calls it: awaitPointerEvent takes the continuation explicitly.
package unnamed

import kotlin.coroutines.Continuation

interface PointerScope {
    /** The node the pointer input runs on; its size is a packed IntSize (width << 32 | height). */
    val owner: PointerOwner

    /** The platform's touch constants. */
    fun viewConfiguration(): TouchConfiguration

    /**
     * Waits for the next pointer event on pass: returns COROUTINE_SUSPENDED and later resumes
     * continuation with the PointerEvent.
     */
    fun awaitPointerEvent(pass: PointerPass, continuation: Continuation<Any?>): Any?
}

/** The layout node a pointer input block runs on (its measured size, packed width << 32 | height). */
class PointerOwner(var size: Long)

/** Stand-in for Compose UI's ViewConfiguration: the distance a pointer moves before it drags. */
class TouchConfiguration(private val slop: Float) {
    fun touchSlop(): Float = slop
}
