package unnamed;

/**
 * What one backend (ksud) command gave back: its stdout, its stderr and its exit code. A non-zero
 * exit code is not an exception here; BackendResponseParser interprets it.
 */
public final class SusfsResult {
    public final String stdout;
    public final String stderr;
    public final int exitCode;

    public SusfsResult(String stdout, String stderr, int exitCode) {
        this.stdout = stdout;
        this.stderr = stderr;
        this.exitCode = exitCode;
    }

    /** The same text as stderr, under the name the Kotlin callers read. */
    public String getErrorOutput() {
        return stderr;
    }

    @Override
    public String toString() {
        return "SusfsResult(exitCode=" + exitCode + ", stdout=" + stdout + ", stderr=" + stderr + ")";
    }
}
