package unnamed;

import java.io.IOException;

/**
 * One state of the Deflate64 Huffman decoder (commons-compress HuffmanDecoder.DecoderState):
 * L reads decoded bytes into a buffer, O is the state (1 = initial, 2 = stored block, as the
 * unboxed HuffmanState ordinal + 1), m the bytes readable now, z whether the block has more.
 */
public abstract class s50 {

    public abstract int L(byte[] buffer, int offset, int length) throws IOException;

    public abstract int O();

    public abstract int m() throws IOException;

    public abstract boolean z();
}
