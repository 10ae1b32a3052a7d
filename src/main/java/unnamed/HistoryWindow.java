package unnamed;

/**
 * The 64 KiB history window of the Deflate64 decoder: window holds the bytes, head is the next
 * write position, wrapped whether the position has wrapped around once.
 */
public final class HistoryWindow {
    public int head;
    public boolean wrapped;
    public final byte[] window = new byte[65536];
}
