package unnamed;

/** Argument checks in the manner of Kotlin's require(). */
public final class Preconditions {
    private Preconditions() {
    }

    /** A split limit must be zero (no limit) or positive. */
    public static void checkSplitLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    /** Throws IllegalArgumentException with the message (require() failed). */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
