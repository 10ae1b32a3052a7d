// Stand-in for Jetpack Compose's ComposeUiNode.Constructor: makes a new layout node.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NodeFactory implements Function0<LayoutNode> {
    public final String kind;

    public NodeFactory(String kind) {
        this.kind = kind;
    }

    public LayoutNode create() {
        return new LayoutNode(kind);
    }

    @Override
    public LayoutNode invoke() {
        return create();
    }
}
