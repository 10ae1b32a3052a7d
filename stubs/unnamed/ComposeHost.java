// Stand-in for Jetpack Compose's scoped content host (a SharedTransitionScope / AnimatedContent child): composes
// its block inside one node.
package unnamed;

public final class ComposeHost {
    private ComposeHost() {
    }

    public static void show(ComposeScope scope, boolean renderInOverlay, ComposeBlock block, ComposerImpl composer, int changed, int mask) {
        ComposeNodes.container(composer, "ScopedHost", null, block);
    }
}
