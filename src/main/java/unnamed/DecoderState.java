package unnamed;

import java.io.IOException;

/**
 * One state of the Deflate64 Huffman decoder: read reads decoded bytes into a buffer, state is the
 * state (1 = initial, 2 = stored block, as the unboxed HuffmanState ordinal + 1), available the
 * bytes readable now, hasData whether the block has more.
 */
public abstract class DecoderState {

    public abstract int read(byte[] buffer, int offset, int length) throws IOException;

    public abstract int state();

    public abstract int available() throws IOException;

    public abstract boolean hasData();
}
