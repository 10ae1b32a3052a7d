package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The failure of an exhaustive when that met a value it does not list (kotlin.NoWhenBranchMatchedException). */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** The same failure under the name the Kotlin files call. */
    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
