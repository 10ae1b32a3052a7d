// Stand-in for the root shell library's job under its shrunk name: c(command) adds a command, b and c
// are the stdout and stderr sinks (null stderr discards), d() runs it and gives a result whose c is
// the exit code. It hands on to ShellJob.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class y14 {
    public static final class Result {
        public final int c;
        public final ShellResult result;

        Result(ShellResult result) {
            this.result = result;
            this.c = result.code;
        }
    }

    private final ShellJob job;
    public List<String> b;
    public List<String> c;

    public y14(RootShell shell) {
        this.job = new ShellJob(shell);
    }

    public y14 c(String command) {
        job.add(command);
        return this;
    }

    public Result d() {
        job.outputs = b != null ? b : new ArrayList<>();
        job.errors = c;
        return new Result(job.exec());
    }
}
