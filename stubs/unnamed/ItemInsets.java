// Stand-in for Jetpack Compose material3's list-item paddings (16dp horizontal, 8dp vertical).
package unnamed;

public final class ItemInsets {
    public final float horizontal;
    public final float vertical;

    public ItemInsets() {
        this(16.0F, 8.0F);
    }

    public ItemInsets(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
