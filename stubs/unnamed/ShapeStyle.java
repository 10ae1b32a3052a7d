// Stand-in for Jetpack Compose's Shape as a button/chip container takes it.
package unnamed;

public final class ShapeStyle extends SurfaceShape {
    public ShapeStyle(float cornerRadius) {
        super(cornerRadius);
    }
}
