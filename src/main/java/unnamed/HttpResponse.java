package unnamed;

import java.io.Closeable;

import okhttp3.Response;

/** An HTTP response (okhttp3.Response): its status code and body; close() releases it. */
public class HttpResponse implements Closeable {
    public final Response response;
    public final int code;
    public final ResponseContent body;

    public HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.body = response.body() == null ? null : new ResponseContent(response.body());
    }

    @Override
    public void close() {
        response.close();
    }
}
