package unnamed;

/** A JSON value that does not have the form asked for (a JSON decoding failure). */
public final class cs1 extends IllegalArgumentException {
    public cs1(String message) {
        super(message);
    }
}
