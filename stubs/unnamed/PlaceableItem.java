// Stand-in for Jetpack Compose's androidx.compose.ui.layout.Placeable: a measured child with its size; placing
// it records its position.
package unnamed;

public abstract class PlaceableItem {
    public int width;
    public int height;
    public int x;
    public int y;
    public boolean placed;

    protected PlaceableItem() {
    }

    protected PlaceableItem(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Packed IntSize, width in the high 32 bits. */
    public long getSize() {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** Puts the child at (x, y) in its parent's coordinates. */
    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
        this.placed = true;
    }
}
