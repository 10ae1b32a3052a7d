// Stand-in for Jetpack Compose material3's Badge: a small container in containerColor with its content.
package unnamed;

public final class ContainerKt {
    private ContainerKt() {
    }

    /**
     * Ignores changed and mask, so unlike compiled Compose it never skips and never fills in
     * defaults.
     */
    public static void Container(Object modifier, long containerColor, long contentColor, Object content, UiComposerImpl composer, int changed, int mask) {
        LayoutNode node = ComposeNodes.open(composer, "Badge", modifier);
        if (containerColor != 0L) {
            node.set("containerColor", ColorPacking.describe(containerColor));
        }
        if (contentColor != 0L) {
            node.set("contentColor", ColorPacking.describe(contentColor));
        }
        ComposeNodes.slot(composer, ScopeInstances.INSTANCE, content);
        ComposeNodes.close(composer);
    }
}
