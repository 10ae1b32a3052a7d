// Stand-in for Jetpack Compose's androidx.compose.ui.Modifier.Node as some files name it (the same node as
// NodeBase), with the node's shouldAutoInvalidate flag under the name the drag nodes override.
package unnamed;

public abstract class ModifierNode extends NodeBase {
    /** Whether the node is invalidated whenever it is updated (Modifier.Node.shouldAutoInvalidate). */
    public boolean dragTarget_isFlingEnabled() {
        return true;
    }
}
