// Stand-in for Jetpack Compose's androidx.compose.ui.layout.Placeable (the name BoxMeasurePolicy uses; the
// size and placement live in PlaceableItem).
package unnamed;

public class Placeable extends PlaceableItem {
    public Placeable() {
    }

    public Placeable(int width, int height) {
        super(width, height);
    }
}
