package unnamed;

/**
 * The error a backend command reply turns into (BackendResponseParser, KpmManager). It is the
 * same error as KpmError, under the name the backend code uses, so a result's error is read as a
 * KpmError by the screen state.
 */
public class SusfsException extends KpmError {
    public SusfsException(String code, String message, Integer exitCode, String stderr) {
        super(code, message, exitCode, stderr);
    }
}
