// Stand-in for Compose UI's PointerInputChange (androidx.compose.ui.input.pointer).
package unnamed

/**
 * One pointer's state in a pointer event and its state in the previous event. Positions are packed
 * Offsets (x float bits high, y float bits low).
 */
class PointerInputChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Long,
    val pressed: Boolean,
    val previousUptimeMillis: Long,
    val previousPosition: Long,
    val previousPressed: Boolean,
) {
    private var consumed = false

    /** Whether a handler has consumed this change. */
    fun isConsumed(): Boolean = consumed

    /** Marks the change consumed, so later handlers see it as taken. */
    fun consume() {
        consumed = true
    }

    /** The pointer went down in this event and nobody consumed that. */
    fun changedToDown(): Boolean = !consumed && !previousPressed && pressed
}
