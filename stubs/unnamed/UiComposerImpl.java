// Stand-in for Jetpack Compose's androidx.compose.runtime.ComposerImpl (second name in the composer chain).
package unnamed;

public class UiComposerImpl extends ComposerImpl {
}
