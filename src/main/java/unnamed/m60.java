package unnamed;

/** An HTTP request builder (see RequestBuilder). */
public final class m60 extends RequestBuilder {
    public m60(byte tag) {
        super(tag);
    }
}
