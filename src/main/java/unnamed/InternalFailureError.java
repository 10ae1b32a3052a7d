/*
 * Error subclass carrying only a message, so catch blocks written for Exception do not catch it.
 */
package unnamed;

public final class InternalFailureError extends Error {
    public InternalFailureError(String message) {
        super(message);
    }
}
