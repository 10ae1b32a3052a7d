// Stand-in for the root shell library's job result: exit code, stdout lines and stderr lines.
package unnamed;

import java.util.Collections;
import java.util.List;

public class ShellResult {
    public final int code;
    public final List<String> out;
    public final List<String> err;

    public ShellResult(int code, List<String> out, List<String> err) {
        this.code = code;
        this.out = out;
        this.err = err == null ? Collections.emptyList() : err;
    }

    public List<String> output() {
        return out;
    }

    public List<String> getErr() {
        return err;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
