package unnamed;

/** The failed outcome of a runCatching block (see FailureResult). */
public final class ej3 extends FailureResult {
    public ej3(Throwable exception) {
        super(exception);
    }
}
