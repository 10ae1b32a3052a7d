package unnamed;

/**
 * Failure helpers in the manner of Kotlin's error(): each throws, none returns normally.
 */
public final class Failures {
    private Failures() {
    }

    /** Throws IllegalStateException with the message (Kotlin's error(message)). */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Throws IOException with the message, so an update check that fails marks the file as bad
     * and a caller may delete it and download again. The exception is thrown unchecked.
     */
    public static void fail(String message) {
        Failures.<RuntimeException>throwUnchecked(new java.io.IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Throws IllegalStateException with the message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws kotlin.NoWhenBranchMatchedException (a when without a matching branch). */
    public static void noMatchingBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Throws kotlin.NoWhenBranchMatchedException (the name the node code uses for an unknown ordinal). */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Throws NoSuchElementException with the message (Kotlin's first { } without a match). */
    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
