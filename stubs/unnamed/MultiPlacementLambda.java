// Stand-in for the placement block of Jetpack Compose foundation's BoxMeasurePolicy for several children
// (kind 1, the one BoxMeasurePolicy builds): every child placed with its alignment in the box.
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;

public final class MultiPlacementLambda implements Function1 {
    public final Placeable[] placeables;
    public final List measurables;
    public final SizedFactory scope;
    public final IntRef boxWidth;
    public final IntRef boxHeight;
    public final BoxMeasurePolicy policy;
    public final byte kind;

    public MultiPlacementLambda(Placeable[] placeables, List measurables, SizedFactory scope, IntRef boxWidth, IntRef boxHeight, BoxMeasurePolicy policy, byte kind) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.scope = scope;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.policy = policy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        for (int i = 0; i < placeables.length; i++) {
            Placeable placeable = placeables[i];
            // A null placeable is skipped here, whereas Compose's Box casts each entry to
            // Placeable and fails on null.
            if (placeable != null) {
                BoxPlacement.placeInBox((PlacementScope) placementScope, placeable, (Measurable) measurables.get(i), scope.getLayoutDirection(), boxWidth.element, boxHeight.element, policy.alignment);
            }
        }
        return Unit.INSTANCE;
    }
}
