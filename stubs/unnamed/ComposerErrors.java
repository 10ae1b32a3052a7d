// Stand-in for the Jetpack Compose runtime's error helpers (composeRuntimeError): a misuse is an
// IllegalStateException with the message.
package unnamed;

public final class ComposerErrors {
    private ComposerErrors() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
