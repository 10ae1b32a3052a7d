// Stand-in for Jetpack Compose's empty placement block { } (the kind BoxMeasurePolicy uses for a childless Box).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final byte kind;

    public PlacementLambda(byte kind) {
        this.kind = kind;
    }

    /** Places nothing: a box without children has nothing to put down. */
    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
