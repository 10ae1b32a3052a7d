// Stand-in for the root shell library's shell (a `su` process of the device): commands given to it
// run against the stand-in device (DeviceBackend), which keeps its state in a folder.
package unnamed;

import java.util.List;

public class RootShell {
    private static RootShell shared;

    /** The app's one shell. */
    public static synchronized RootShell get() {
        if (shared == null) {
            shared = new RootShell();
        }
        return shared;
    }

    /** Whether the shell runs as root (the device grants root to the manager). */
    public boolean isRoot() {
        return DeviceBackend.hasRoot();
    }

    /** Runs one command line; its stdout and stderr lines go to out and err (null discards). */
    public int run(String command, List<String> out, List<String> err) {
        return DeviceBackend.exec(command, isRoot(), out, err);
    }
}
