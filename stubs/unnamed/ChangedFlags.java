// Stand-in for Jetpack Compose's androidx.compose.runtime.updateChangedFlags (the name ChangedFlags uses): keeps the
// caller's changed bits for the restarted call.
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return flags;
    }
}
