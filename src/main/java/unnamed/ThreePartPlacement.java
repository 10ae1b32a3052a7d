/*
 * A placement callback that positions up to three children: the first and an optional second are
 * stacked at x 0, and the last is pinned to the right edge.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThreePartPlacement implements Function1 {

    public final int totalWidth;
    public final int childWidth;
    public final PlaceableItem first;
    public final PlaceableItem second;
    public final PlaceableItem last;
    public final long constraints;

    public ThreePartPlacement(int totalWidth, int childWidth, PlaceableItem first, PlaceableItem second, PlaceableItem last, long constraints) {
        this.totalWidth = totalWidth;
        this.childWidth = childWidth;
        this.first = first;
        this.second = second;
        this.last = last;
        this.constraints = constraints;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope scope = (PlacementScope) obj;
        scope.getClass();
        int totalWidth = this.totalWidth;
        // The y of the first child is half the free width; for example, totalWidth 100 and
        // childWidth 40 give 30, and the second child goes at 30 plus the first child's height.
        int startX = (totalWidth - this.childWidth) / 2;
        PlacementScope.place(scope, this.first, 0, startX);
        PlaceableItem second = this.second;
        if (second != null) {
            PlacementScope.place(scope, second, 0, startX + this.first.height);
        }
        // The last child's right edge meets the constraints' maximum width. Its y centres its
        // height within totalWidth, so a height of 20 in 100 gives 40.
        int end = ConstraintsUtil.maxWidth(this.constraints) - this.last.width;
        PlacementScope.place(scope, this.last, end, (totalWidth - this.last.height) / 2);
        return Unit.INSTANCE;
    }
}
