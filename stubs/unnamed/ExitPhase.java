// Stand-in for Jetpack Compose animation's EnterExitState.
package unnamed;

public enum ExitPhase {
    PreEnter,
    Visible,
    PostExit
}
