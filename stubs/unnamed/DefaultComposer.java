// Stand-in for Jetpack Compose's androidx.compose.runtime.ComposerImpl: the one composer object that is created;
// it passes every composer cast (Composer, UiComposer, ComposerHandle, ComposerImpl, UiComposerImpl).
// Use: c = new DefaultComposer(); c.provideRoot(AndroidLocals.CONTEXT, activity) (and other locals);
// LayoutNode root = c.setContent(content /* Function2 (composer, changed) */); read root.texts()/dump(), click
// with root.findClickable(text).click(), type with node.input(value); then c.recomposeIfInvalid() (or set
// c.onInvalidate to schedule c.recompose()) to show changed states and collected flows.
package unnamed;

public class DefaultComposer extends UiComposerImpl {
    public DefaultComposer() {
    }
}
