package unnamed;

import kotlin.Unit;

/**
 * kotlin.Unit under the name the Kotlin state machines read it by (Kotlin code cannot write
 * Unit.INSTANCE).
 */
public final class UnitMarker {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitMarker() {
    }
}
