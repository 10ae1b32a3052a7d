// Stand-in for Jetpack Compose's Composer.Companion.Empty (one of four names for the same sentinel).
package unnamed;

public final class ComposerValues {
    public static final EmptyValue EMPTY = EmptyMarker.INSTANCE;

    private ComposerValues() {
    }
}
