package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A failed KPM / backend operation: a machine-readable code (e.g. invalid_response, not_found,
 * exit_1, root_unavailable), the message shown to the user, the backend exit code when a command
 * ran, and its stderr. Compared by value, since KpmUiState keeps it in its equality. Unchecked,
 * since the Java callers throw it without declaring it.
 */
public class KpmError extends RuntimeException {
    public final String code;
    public final Integer exitCode;
    public final String stderr;

    public KpmError(String code, String message, Integer exitCode, String stderr) {
        super(message);
        this.code = code;
        this.exitCode = exitCode;
        this.stderr = stderr;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KpmError)) {
            return false;
        }
        KpmError that = (KpmError) other;
        return Intrinsics.areEqual(code, that.code)
                && Intrinsics.areEqual(getMessage(), that.getMessage())
                && Intrinsics.areEqual(exitCode, that.exitCode)
                && Intrinsics.areEqual(stderr, that.stderr);
    }

    @Override
    public int hashCode() {
        int result = code == null ? 0 : code.hashCode();
        String message = getMessage();
        result = result * 31 + (message == null ? 0 : message.hashCode());
        result = result * 31 + (exitCode == null ? 0 : exitCode.hashCode());
        return result * 31 + (stderr == null ? 0 : stderr.hashCode());
    }

    @Override
    public String toString() {
        return "KpmError(code=" + code + ", message=" + getMessage() + ", exitCode=" + exitCode + ", stderr=" + stderr + ")";
    }
}
