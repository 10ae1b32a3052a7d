package unnamed;

import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/** A buffered okio source that reads a zip's little-endian fields. */
public final class ZipReader {
    public final BufferedSource source;

    public ZipReader(Source source) {
        this.source = Okio.buffer(source);
    }

    public int readInt() throws IOException {
        return source.readIntLe();
    }

    public short readShort() throws IOException {
        return source.readShortLe();
    }

    public long readLong() throws IOException {
        return source.readLongLe();
    }

    public void skip(long byteCount) throws IOException {
        source.skip(byteCount);
    }

    /** Skips a field of byteCount bytes (the archive comment). */
    public void skipBytes(int byteCount) throws IOException {
        source.skip(byteCount);
    }

    public void close() throws IOException {
        source.close();
    }
}
