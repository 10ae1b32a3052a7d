/*
 * Shared listener whose onEvent does nothing, for callers that need a callback.
 */
package unnamed;

public final class NoOpListener implements EventCallback {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onEvent() {
    }
}
