package unnamed;

import java.io.InputStream;

import okhttp3.ResponseBody;
import okio.BufferedSource;

/** The body of an HTTP response (see ResponseContent): b() is its length, e() its source. */
public final class aj3 extends ResponseContent {
    public aj3(ResponseBody body) {
        super(body);
    }

    public long b() {
        return contentLength();
    }

    public Source e() {
        return new Source(body.source());
    }

    /** The body's byte source (okio.BufferedSource); C() reads it as an InputStream. */
    public static final class Source {
        public final BufferedSource source;

        public Source(BufferedSource source) {
            this.source = source;
        }

        public InputStream C() {
            return source.inputStream();
        }
    }
}
