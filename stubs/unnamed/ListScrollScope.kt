// Stand-in for Compose foundation's LazyLayoutScrollScope (androidx.compose.foundation.lazy.layout), in
// its pager flavour (kind 1): scrolling through scope, measuring pages of state.
package unnamed

class ListScrollScope(private val scope: ScrollerScope, private val state: ScrollListState, private val kind: Int) {
    /** The last page that shows in the viewport. */
    fun lastVisibleIndex(): Int {
        if (state.pageCount == 0 || state.pageSizeWithSpacing <= 0) return 0
        val end = state.scrollPosition + state.viewportSize - 1
        return (end / state.pageSizeWithSpacing).toInt().coerceIn(0, state.pageCount - 1)
    }

    /** Jumps to page index, scrolled on by offset px. */
    fun snapToItem(index: Int, offset: Int) {
        state.snapTo(index, offset)
    }

    /** The px distance from the current position to the start of page index. */
    fun distanceToItem(index: Int): Float =
        (index - state.firstVisibleIndex).toFloat() * state.pageSizeWithSpacing - state.firstVisibleOffset

    /** Scrolls by pixels through the scroll scope; returns what was consumed. */
    fun scrollBy(pixels: Float): Float = scope.scrollBy(pixels)
}
