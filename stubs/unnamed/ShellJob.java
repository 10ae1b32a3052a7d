// Stand-in for the root shell library's job: commands added to it run in order in the shell, their
// stdout and stderr are collected, and the exit code is the last command's.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ShellJob {
    public final RootShell shell;
    public final List<String> commands = new ArrayList<>();
    /** Where stdout lines go (null: a list of the result's own). */
    public List<String> outputs;
    /** Where stderr lines go (null: discarded). */
    public List<String> errors;

    public ShellJob(RootShell shell) {
        this.shell = shell;
    }

    public ShellJob add(String command) {
        commands.add(command);
        return this;
    }

    public ShellResult exec() {
        List<String> out = outputs != null ? outputs : new ArrayList<>();
        List<String> err = errors;
        int code = 0;
        for (String command : commands) {
            code = shell.run(command, out, err);
        }
        return new ShellResult(code, out, err);
    }
}
