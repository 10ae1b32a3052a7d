package unnamed;

/**
 * Grab-bag of throw helpers; each throws, none returns normally.
 */
public final class Errors {
    private Errors() {
    }

    /** Throws IllegalStateException with the message (Kotlin's error(message)). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws kotlin's NoWhenBranchMatchedException (a when without a matching branch). */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
