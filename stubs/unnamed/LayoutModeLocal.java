// Stand-in for the app's layout-mode composition local (compact or wide screen); the host provides the mode.
package unnamed;

public final class LayoutModeLocal {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey("LocalLayoutMode", () -> {
        throw new IllegalStateException("CompositionLocal LocalLayoutMode not present");
    });

    private LayoutModeLocal() {
    }
}
