// Stand-in for Compose UI's LayoutAwareModifierNode (androidx.compose.ui.node).
package unnamed;

public interface LayoutAwareNode {
    /** onRemeasured(size): the node's layout got the packed IntSize size (width << 32 | height). */
    void dragTarget_dragTo(long size);
}
