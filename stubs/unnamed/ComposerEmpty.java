// Stand-in for Jetpack Compose's Composer.Companion.Empty (one of four names for the same sentinel).
package unnamed;

public final class ComposerEmpty {
    public static final EmptyMarker INSTANCE = EmptyMarker.INSTANCE;

    private ComposerEmpty() {
    }
}
