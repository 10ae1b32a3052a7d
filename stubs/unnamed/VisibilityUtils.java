// Stand-in for Jetpack Compose's ColumnScope.AnimatedVisibility(visible): the content is there only while visible
// (animations jump to their end).
package unnamed;

public final class VisibilityUtils {
    private VisibilityUtils() {
    }

    public static void showIf(ColumnContentScope scope, boolean visible, ComposableBlock content, UiComposerImpl composer, int changed, int mask) {
        if (visible) {
            composer.startReplaceGroup(1);
            LayoutNode node = ComposeNodes.open(composer, "AnimatedVisibility", null);
            ComposeNodes.slot(composer, ScopeInstances.INSTANCE, content);
            ComposeNodes.close(composer);
            composer.endGroup();
        } else {
            composer.startReplaceGroup(0);
            composer.endGroup();
        }
    }
}
