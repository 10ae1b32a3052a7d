package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The Deflate64 decoder's shared parts (commons-compress HuffmanDecoder): k reads bits of l,
 * m keeps the history window that back-references copy from.
 */
public final class gi1 {
    public final xt k;
    public final InputStream l;
    public final m m;

    public gi1(InputStream in) {
        this.l = in;
        this.k = new xt(in);
        this.m = new m();
    }

    /** The next count bits of reader; a stream that ends first is truncated. */
    public static long f(xt reader, int count) throws IOException {
        long bits = reader.readBits(count);
        if (bits == -1) {
            throw new EOFException("Truncated Deflate64 Stream");
        }
        return bits;
    }
}
