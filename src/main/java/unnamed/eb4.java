package unnamed;

/** A built HTTP request (see HttpRequest). */
public final class eb4 extends HttpRequest {
    public eb4(m60 builder) {
        super(builder);
    }
}
