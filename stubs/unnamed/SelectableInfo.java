// Stand-in for Jetpack Compose foundation's SelectableInfo: a selectable text's layout and the selection
// anchors made from its offsets.
package unnamed;

public class SelectableInfo {
    /** Stand-in for Selection.AnchorInfo: the offset in one selectable. */
    public static final class Anchor {
        public final long selectableId;
        public final int offset;

        public Anchor(long selectableId, int offset) {
            this.selectableId = selectableId;
            this.offset = offset;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Anchor && ((Anchor) other).selectableId == selectableId && ((Anchor) other).offset == offset;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(selectableId) * 31 + offset;
        }
    }

    public final long selectableId;
    public final LayoutResult layoutResult;

    public SelectableInfo(long selectableId, LayoutResult layoutResult) {
        this.selectableId = selectableId;
        this.layoutResult = layoutResult;
    }

    public Object anchorForOffset(int offset) {
        return new Anchor(selectableId, offset);
    }
}
