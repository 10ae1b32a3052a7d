// Stand-in for Jetpack Compose's Shape (a rounded rectangle of a corner radius in dp).
package unnamed;

public class SurfaceShape {
    public final float cornerRadius;

    public SurfaceShape(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + cornerRadius + ".dp)";
    }
}
