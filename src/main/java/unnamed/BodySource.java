package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The bytes of a response body as a stream (ResponseBody.byteStream()). */
public final class BodySource extends FilterInputStream {
    public BodySource(InputStream in) {
        super(in);
    }
}
