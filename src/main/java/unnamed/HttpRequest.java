package unnamed;

import okhttp3.Request;

/** A built HTTP request (okhttp3.Request). */
public class HttpRequest {
    public final Request request;

    public HttpRequest(RequestBuilder builder) {
        this.request = builder.builder.build();
    }
}
