// Stand-in for Jetpack Compose material3's surface colours (container and content).
package unnamed;

public class SurfaceColors {
    public final long containerColor;
    public final long contentColor;

    public SurfaceColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
