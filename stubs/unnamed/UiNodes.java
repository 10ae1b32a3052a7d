// Stand-in for Jetpack Compose's ComposeUiNode.Companion (the name ComposeLambda reads it under).
package unnamed;

public final class UiNodes {
    public static final UiNode.NodeCompanion companion = UiNode.Companion;

    private UiNodes() {
    }
}
