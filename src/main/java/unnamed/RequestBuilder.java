package unnamed;

import okhttp3.Request;

/**
 * Builds an HTTP request (okhttp3.Request.Builder). The byte is a tag of the call site and does not
 * change the request. l is the header view of the same builder.
 */
public class RequestBuilder {
    public final Request.Builder builder = new Request.Builder();
    public final ui l = new ui(builder);

    public RequestBuilder(byte tag) {
    }

    public RequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    /** Sets the header, replacing any value it had. */
    public RequestBuilder header(String name, String value) {
        builder.header(name, value);
        return this;
    }
}
