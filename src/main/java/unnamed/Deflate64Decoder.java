package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The Deflate64 decoder's shared parts (a Huffman decoder): reader reads bits of in,
 * history keeps the window that back-references copy from.
 */
public final class Deflate64Decoder {
    public final BitReader reader;
    public final InputStream in;
    public final HistoryWindow history;

    public Deflate64Decoder(InputStream in) {
        this.in = in;
        this.reader = new BitReader(in);
        this.history = new HistoryWindow();
    }

    /** The next count bits of reader; a stream that ends first is truncated. */
    public static long readBits(BitReader reader, int count) throws IOException {
        long bits = reader.readBits(count);
        if (bits == -1) {
            throw new EOFException("Truncated Deflate64 Stream");
        }
        return bits;
    }
}
