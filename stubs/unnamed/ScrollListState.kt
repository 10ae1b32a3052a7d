// Stand-in for Compose foundation's PagerState (androidx.compose.foundation.pager), the part the page
// scroll animation uses: pages of pageSize px with pageSpacing px between them in a viewport of
// viewportSize px. It is also the ScrollScope its scroll animations scroll through.
package unnamed

import kotlin.math.max

class ScrollListState(
    val pageCount: Int,
    val pageSize: Int,
    val pageSpacing: Int,
    val viewportSize: Int,
) : ScrollerScope {
    /** Scroll position in px from the start of page 0. */
    var scrollPosition: Float = 0f
        private set

    /** The page a programmatic scroll heads for (-1 when none was asked for). */
    val pendingIndex = PendingIndex()

    val pageSizeWithSpacing: Int
        get() = pageSize + pageSpacing

    private val maxScroll: Float
        get() = max(0, pageCount * pageSizeWithSpacing - pageSpacing - viewportSize).toFloat()

    /** The first page that shows in the viewport. */
    val firstVisibleIndex: Int
        get() = if (pageCount == 0 || pageSizeWithSpacing <= 0) 0 else (scrollPosition / pageSizeWithSpacing).toInt().coerceIn(0, pageCount - 1)

    /** How many px of the first visible page are scrolled out of view. */
    val firstVisibleOffset: Float
        get() = scrollPosition - firstVisibleIndex * pageSizeWithSpacing

    /** index coerced into the pages there are. */
    fun resolveIndex(index: Int): Int = if (pageCount == 0) 0 else index.coerceIn(0, pageCount - 1)

    override fun scrollBy(pixels: Float): Float {
        val next = (scrollPosition + pixels).coerceIn(0f, maxScroll)
        val consumed = next - scrollPosition
        scrollPosition = next
        return consumed
    }

    /** Puts page index at the start of the viewport, scrolled on by offset px. */
    fun snapTo(index: Int, offset: Int) {
        scrollPosition = (index.toFloat() * pageSizeWithSpacing + offset).coerceIn(0f, maxScroll)
    }

    /** Holder of the programmatic scroll target. */
    class PendingIndex {
        var value: Int = -1
            private set

        fun update(index: Int) {
            value = index
        }
    }
}
