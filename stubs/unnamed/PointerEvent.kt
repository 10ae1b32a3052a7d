// Stand-in for Compose UI's PointerEvent (androidx.compose.ui.input.pointer).
package unnamed

/** One pointer event: the changes of every pointer that is down or just went up. */
class PointerEvent(val changes: List<PointerInputChange>)
