package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * A little-endian bit reader over a stream (commons-compress BitInputStream as Deflate uses it):
 * i is the stream, l the number of bits cached and not read yet.
 */
public final class xt {
    public final InputStream i;
    public int l;
    private long cache;

    public xt(InputStream in) {
        this.i = in;
    }

    /** The next count bits (count at most 56), lowest bit first, or -1 when the stream ended. */
    public long readBits(int count) throws IOException {
        while (l < count) {
            int next = i.read();
            if (next < 0) {
                return -1;
            }
            cache |= ((long) next) << l;
            l += 8;
        }
        long bits = cache & ((1L << count) - 1);
        cache >>>= count;
        l -= count;
        return bits;
    }
}
