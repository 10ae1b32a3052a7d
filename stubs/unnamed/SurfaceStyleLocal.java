// Stand-in for a Compose CompositionLocal of the SurfaceStyle (default: white surface, no elevation).
package unnamed;

public final class SurfaceStyleLocal {
    public static final CompositionLocalKey LOCAL =
            new CompositionLocalKey("LocalSurfaceStyle", () -> new SurfaceStyle(0xFFFFFFFFL << 32, 0.0F));

    private SurfaceStyleLocal() {
    }
}
