package unnamed;

/**
 * The 64 KiB history window of the Deflate64 decoder (commons-compress
 * HuffmanDecoder.DecodingMemory): c is the window, a the next write position, b whether the
 * position has wrapped around once.
 */
public final class m {
    public int a;
    public boolean b;
    public final Object c = new byte[65536];
}
