// Stand-in for Jetpack Compose's androidx.compose.runtime.Composer (a third name for the same interface).
package unnamed;

public interface ComposerHandle {
}
