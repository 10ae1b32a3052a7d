package unnamed;

/** The app's string for a resource id in a composition (Compose stringResource). */
public final class StringRes {
    private StringRes() {
    }

    public static String get(int id, ComposerImpl composer) {
        return TextResources.string(id, composer);
    }
}
