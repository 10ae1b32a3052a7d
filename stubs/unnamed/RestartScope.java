// Stand-in for Jetpack Compose's androidx.compose.runtime.RecomposeScope(Impl): returned by endRestartGroup; the
// composable stores in `block` a lambda (composer, changed) that calls it again, and rerun() runs that lambda
// in the scope's place of the composition.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RestartScope {
    public Function2 block;
    final ComposerImpl composer;
    final ComposerImpl.Group parentGroup;
    final ComposerImpl.Group group;
    final LayoutNode parentNode;
    int firstChild;
    int childCount;
    boolean invalid;

    RestartScope(ComposerImpl composer, ComposerImpl.Group parentGroup, ComposerImpl.Group group, LayoutNode parentNode, int firstChild) {
        this.composer = composer;
        this.parentGroup = parentGroup;
        this.group = group;
        this.parentNode = parentNode;
        this.firstChild = firstChild;
    }

    /** Marks this scope for recomposition; the composer reruns it on its next recompose. */
    public void invalidate() {
        invalid = true;
        composer.invalidate();
    }

    /** Runs block again in this scope's place: its remembered values and its nodes are reused. */
    public void rerun() {
        invalid = false;
        if (block != null) {
            composer.restart(this);
        }
    }
}
