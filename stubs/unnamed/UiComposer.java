// Stand-in for Jetpack Compose's androidx.compose.runtime.Composer (the name the ui-module copies use).
package unnamed;

public interface UiComposer {
}
