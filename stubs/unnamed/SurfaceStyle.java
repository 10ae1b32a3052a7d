// Stand-in for a Compose surface style read from a CompositionLocal: container colour and tonal elevation.
package unnamed;

public final class SurfaceStyle {
    public final long containerColor;
    public final float tonalElevation;

    public SurfaceStyle(long containerColor, float tonalElevation) {
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
    }
}
