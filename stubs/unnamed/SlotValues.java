// Stand-in for Jetpack Compose's Composer.Companion.Empty (one of four names for the same sentinel).
package unnamed;

public final class SlotValues {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private SlotValues() {
    }
}
