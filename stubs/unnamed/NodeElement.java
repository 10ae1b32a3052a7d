// Stand-in for Jetpack Compose's androidx.compose.ui.node.ModifierNodeElement: a modifier that makes its node
// and brings an existing node up to date.
package unnamed;

public abstract class NodeElement implements UiModifier {
    public abstract NodeBase createNode();

    public abstract void updateNode(NodeBase node);
}
