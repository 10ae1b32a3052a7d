package unnamed;

/** Failure helpers that throw. */
public final class Logger {
    private Logger() {
    }

    /** Throws NullPointerException with the message (a required value was null). */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /** Throws IllegalStateException with the message (a step was called out of order). */
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }
}
