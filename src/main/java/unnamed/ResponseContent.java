package unnamed;

import okhttp3.ResponseBody;

/** The body of an HTTP response (okhttp3.ResponseBody). */
public class ResponseContent {
    public final ResponseBody body;

    public ResponseContent(ResponseBody body) {
        this.body = body;
    }

    /** The length the server announced, or -1 when unknown. */
    public long contentLength() {
        return body.contentLength();
    }

    public BodySource byteStream() {
        return new BodySource(body.byteStream());
    }
}
