// Stand-in for Jetpack Compose material3's Shapes: the corner radii (dp) of the five shape sizes.
package unnamed;

public final class ShapeSet {
    public final float extraSmall;
    public final float small;
    public final float medium;
    public final float large;
    public final float extraLarge;

    public ShapeSet() {
        this(4.0F, 8.0F, 12.0F, 16.0F, 28.0F);
    }

    public ShapeSet(float extraSmall, float small, float medium, float large, float extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }
}
