// Stand-in for Jetpack Compose's LegacyTextFieldState as seen by the "deselect on Back" key handler: the
// field's current handle state.
package unnamed;

public interface ModeProvider {
    InputMode currentMode();
}
