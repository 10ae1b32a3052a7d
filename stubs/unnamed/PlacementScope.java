// Stand-in for Jetpack Compose's androidx.compose.ui.layout.Placeable.PlacementScope: places measured
// children inside a parent of the given width and layout direction.
package unnamed;

public class PlacementScope {
    public final int parentWidth;
    public final LayoutDirection parentLayoutDirection;

    public PlacementScope(int parentWidth, LayoutDirection parentLayoutDirection) {
        this.parentWidth = parentWidth;
        this.parentLayoutDirection = parentLayoutDirection;
    }

    /** Placeable.place(x, y): the position is used as it is, whatever the layout direction. */
    public static void place(PlacementScope scope, PlaceableItem item, int x, int y) {
        item.placeAt(x, y);
    }

    /** Placeable.place(IntOffset) with a packed offset (x high, y low). */
    public static void place(PlacementScope scope, PlaceableItem item, long offset) {
        item.placeAt((int) (offset >> 32), (int) offset);
    }

    /** Placeable.placeRelative: mirrored horizontally in a right-to-left parent. */
    public static void placeRelative(PlacementScope scope, PlaceableItem item, int x, int y) {
        if (scope.parentLayoutDirection == LayoutDirection.Rtl) {
            item.placeAt(scope.parentWidth - item.width - x, y);
        } else {
            item.placeAt(x, y);
        }
    }
}
