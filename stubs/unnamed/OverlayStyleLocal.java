// Stand-in for a Compose CompositionLocal of the OverlayStyle (default: black scrim at 32%).
package unnamed;

public final class OverlayStyleLocal {
    public static final CompositionLocalKey LOCAL =
            new CompositionLocalKey("LocalOverlayStyle", () -> new OverlayStyle(0xFF000000L << 32, 0.32F));

    private OverlayStyleLocal() {
    }
}
