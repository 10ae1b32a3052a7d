// Stand-in for the placement block of Jetpack Compose foundation's BoxMeasurePolicy for a single child.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoxPlacement implements Function1 {
    public final Placeable placeable;
    public final Measurable measurable;
    public final SizedFactory scope;
    public final int boxWidth;
    public final int boxHeight;
    public final BoxMeasurePolicy policy;

    public BoxPlacement(Placeable placeable, Measurable measurable, SizedFactory scope, int boxWidth, int boxHeight, BoxMeasurePolicy policy) {
        this.placeable = placeable;
        this.measurable = measurable;
        this.scope = scope;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.policy = policy;
    }

    /** Places a child at its own alignment if it has one, else at the box's. */
    static void placeInBox(PlacementScope placementScope, Placeable placeable, Measurable measurable, LayoutDirection direction, int boxWidth, int boxHeight, ContentAlignment boxAlignment) {
        Object data = measurable.parentData();
        ContentAlignment alignment = boxAlignment;
        if (data instanceof BoxChildData && ((BoxChildData) data).alignment != null) {
            alignment = ((BoxChildData) data).alignment;
        }
        long space = ((long) boxWidth << 32) | (boxHeight & 0xffffffffL);
        PlacementScope.place(placementScope, placeable, alignment.align(placeable.getSize(), space, direction));
    }

    @Override
    public Object invoke(Object placementScope) {
        placeInBox((PlacementScope) placementScope, placeable, measurable, scope.getLayoutDirection(), boxWidth, boxHeight, policy.alignment);
        return Unit.INSTANCE;
    }
}
