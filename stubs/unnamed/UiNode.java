// Stand-in for Jetpack Compose's androidx.compose.ui.node.ComposeUiNode (only its Companion is touched).
package unnamed;

public final class UiNode {
    public static final NodeCompanion Companion = new NodeCompanion();

    public static final class NodeCompanion {
        public final NodeFactory Constructor = LayoutNodes.factory;
    }

    private UiNode() {
    }
}
