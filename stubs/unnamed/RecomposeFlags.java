// Stand-in for Jetpack Compose's androidx.compose.runtime.updateChangedFlags (the name RecomposeFlags uses): keeps the
// caller's changed bits for the restarted call.
package unnamed;

public final class RecomposeFlags {
    private RecomposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
