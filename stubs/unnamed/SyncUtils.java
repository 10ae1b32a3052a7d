// Stand-in for Jetpack Compose's CoreTextField input-session helpers: startInputSession and
// endInputSession of a LegacyTextFieldState.
package unnamed;

public final class SyncUtils {
    private SyncUtils() {
    }

    public static void startSync(Scope service, SyncState state, Repository value, ImeOptions imeOptions, Session mapping) {
        state.inputSession = service.startInput(value, imeOptions);
        state.inputService = service;
    }

    public static void stopSync(SyncState state) {
        if (state.inputService != null && state.inputSession != null) {
            state.inputService.stopInput(state.inputSession);
        }
        state.inputSession = null;
    }
}
