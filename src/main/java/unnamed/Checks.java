package unnamed;

/** Argument checks that throw. */
public final class Checks {
    private Checks() {
    }

    /** Throws NullPointerException with the message. */
    public static void nullArgument(String message) {
        throw new NullPointerException(message);
    }
}
