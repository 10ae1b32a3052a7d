package unnamed;

/**
 * The scroll state of a lazy list (Compose LazyListState): e is its scroll position, whose b is the
 * index of the first visible item and c the pixel offset into it.
 */
public final class k12 {
    public final Position e = new Position();

    /** Scrolls so that item index is first, offset pixels into it. */
    public void scrollTo(int index, int offset) {
        ((h43) e.b).h(index);
        ((h43) e.c).h(offset);
    }

    /** The list's scroll position (first visible item index and its offset). */
    public static final class Position {
        public final Object b = new h43(0);
        public final Object c = new h43(0);
    }
}
