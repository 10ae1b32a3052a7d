package unnamed;

/** Small helpers outlined by the shrinker. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** prefix followed by the number, e.g. exit_1. */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    /**
     * A `when` over an enum that matched no branch inside a composable: opens and closes the replace
     * group of key, then gives the exception to throw.
     */
    public static RuntimeException unexpectedBranch(ComposerImpl composer, int key, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.end(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }
}
