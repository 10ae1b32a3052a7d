package unnamed;

import java.util.ArrayList;

/** One-line shell commands whose output is wanted as text. */
public final class ShellCommands {
    private ShellCommands() {
    }

    /** Runs command in shell and gives its stdout lines joined with "\n"; "" when there are none. */
    public static String runCommand(RootShell shell, String command) {
        ShellJob job = new ShellJob(shell);
        job.add(command);
        job.outputs = new ArrayList<>();
        job.errors = null;
        return String.join("\n", job.exec().output());
    }
}
