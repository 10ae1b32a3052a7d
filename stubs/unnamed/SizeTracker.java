// Stand-in for a Compose sheet/top-bar size tracker: the anchor height, the largest height that fits, the
// observed height state and the current offset.
package unnamed;

public class SizeTracker {
    public final SizeState anchorHeight;
    public final SizeState maxHeight;
    public final ValueHolder heightState;
    public int offset;

    public SizeTracker(SizeState anchorHeight, SizeState maxHeight, ValueHolder heightState) {
        this.anchorHeight = anchorHeight;
        this.maxHeight = maxHeight;
        this.heightState = heightState;
    }

    public int getOffset() {
        return offset;
    }
}
