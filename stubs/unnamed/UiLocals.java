// Stand-in for Jetpack Compose's LocalUriHandler (androidx.compose.ui.platform); the host provides it.
package unnamed;

public final class UiLocals {
    public static final CompositionLocalKey URI_HANDLER = new CompositionLocalKey("LocalUriHandler", () -> {
        throw new IllegalStateException("CompositionLocal LocalUriHandler not present");
    });

    private UiLocals() {
    }
}
