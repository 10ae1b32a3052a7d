// Stand-in for Jetpack Compose foundation's LazyListState: the first visible item and its scroll offset.
package unnamed;

public class ListState {
    public final MutableValueState firstVisibleItemIndex;
    public final MutableValueState firstVisibleItemScrollOffset;

    public ListState(int index, int offset) {
        this.firstVisibleItemIndex = new MutableValueState(index);
        this.firstVisibleItemScrollOffset = new MutableValueState(offset);
    }

    public int getFirstVisibleItemIndex() {
        return (Integer) firstVisibleItemIndex.getValue();
    }

    /** Jumps to the item at index (scrollToItem / requestScrollToItem). */
    public void scrollToItem(int index) {
        firstVisibleItemIndex.setValue(Math.max(index, 0));
        firstVisibleItemScrollOffset.setValue(0);
    }
}
