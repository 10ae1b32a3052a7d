package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A little-endian bit reader over a stream (as Deflate uses it):
 * in is the stream, bitsCached the number of bits cached and not read yet.
 */
public final class BitReader {
    public final InputStream in;
    public int bitsCached;
    private long cache;

    public BitReader(InputStream in) {
        this.in = in;
    }

    /** The next count bits (count at most 56), lowest bit first, or -1 when the stream ended. */
    public long readBits(int count) throws IOException {
        while (bitsCached < count) {
            int next = in.read();
            if (next < 0) {
                return -1;
            }
            cache |= ((long) next) << bitsCached;
            bitsCached += 8;
        }
        long bits = cache & ((1L << count) - 1);
        cache >>>= count;
        bitsCached -= count;
        return bits;
    }
}
