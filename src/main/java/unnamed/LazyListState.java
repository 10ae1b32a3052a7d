package unnamed;

/**
 * The scroll state of a lazy list (Compose LazyListState): its scroll position holds the index of
 * the first visible item and the pixel offset into it.
 */
public final class LazyListState {
    public final ScrollPosition scrollPosition = new ScrollPosition();

    /** Scrolls so that item index is first, offset pixels into it. */
    public void scrollTo(int index, int offset) {
        scrollPosition.index.setIntValue(index);
        scrollPosition.scrollOffset.setIntValue(offset);
    }

    /** The list's scroll position (first visible item index and its offset). */
    public static final class ScrollPosition {
        public final MutableIntState index = new MutableIntState(0);
        public final MutableIntState scrollOffset = new MutableIntState(0);
    }
}
