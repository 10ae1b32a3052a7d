// Stand-in for Jetpack Compose's androidx.compose.runtime.updateChangedFlags (the name ComposerConstants uses): keeps the
// caller's changed bits for the restarted call.
package unnamed;

public final class ComposerConstants {
    private ComposerConstants() {
    }

    public static int constantInt(int flags) {
        return flags;
    }
}
