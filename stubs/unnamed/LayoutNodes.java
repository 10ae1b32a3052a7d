// Stand-in for Jetpack Compose's ComposeUiNode.Companion.Constructor (the layout node factory).
package unnamed;

public final class LayoutNodes {
    public static final NodeFactory factory = new NodeFactory("Layout");
    public static final NodeFactory constructor = factory;

    private LayoutNodes() {
    }
}
