/*
 * Delivers a block of h bytes into caller buffers while mirroring each byte into a circular window
 * in decoder.m, indexed modulo 65,536. L serves one request, i counts the bytes delivered so far,
 * and z, O and m report from i and h whether bytes remain and how many can be read now. One call
 * never passes h, so callers repeat L until z is false.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

// Reads a stored (uncompressed) block, copying every byte into the decoder's history window.
public final class fi1 extends s50 {
    public long i;
    public final gi1 j;
    public final long h;

    public fi1(gi1 j, long h) {
        this.j = j;
        this.h = h;
    }

    @Override
    public final int L(byte[] buffer, int offset, int length) throws IOException {
        gi1 decoder = this.j;
        m history = decoder.m;
        int copied = 0;
        if (length == 0) {
            return 0;
        }
        // Once the block is complete, toRead is 0 and L returns 0 rather than -1.
        int toRead = (int) Math.min(h - this.i, length);
        int chunk;
        for (; copied < toRead; copied += chunk) {
            xt bitReader = decoder.k;
            int cachedBits = bitReader.l;
            chunk = 1;
            if (cachedBits > 0) {
                // Bits still cached in the reader are drained one byte at a time first
                byte value = (byte) (int) gi1.f(bitReader, 8);
                int target = offset + copied;
                byte[] window = (byte[]) history.c;
                int head = history.a;
                window[head] = value;
                // The mask applies to head + 1, so head 65535 wraps to 0. That first drop below
                // the old head sets history.b.
                int nextHead = 0xffff & head + 1;
                if (!history.b && nextHead < head) {
                    history.b = true;
                }
                history.a = nextHead;
                buffer[target] = value;
            } else {
                InputStream inputStream = decoder.l;
                int start = offset + copied;
                chunk = inputStream.read(buffer, start, toRead - copied);
                // If the stream ends before h bytes have arrived, the read fails with
                // EOFException.
                if (chunk == -1) {
                    throw new EOFException("Truncated Deflate64 Stream");
                }
                for (int pos = start; pos < start + chunk; pos++) {
                    byte value = buffer[pos];
                    byte[] window = (byte[]) history.c;
                    int head = history.a;
                    window[head] = value;
                    int nextHead = head + 1 & 0xffff;
                    if (!history.b && nextHead < head) {
                        history.b = true;
                    }
                    history.a = nextHead;
                }
            }
            this.i += (long) chunk;
        }
        return toRead;
    }

    @Override
    public final int O() {
        if (i < h) {
            return 2;
        }
        return 1;
    }

    @Override
    public final int m() throws IOException {
        long remaining = h - i;
        xt bitReader = j.k;
        long cachedBits = bitReader.l;
        // Counts whole bytes from available() plus cached bits, capped by what remains. With 10
        // bytes available and 12 cached bits, (80 + 12) / 8 = 11.
        return (int) Math.min(remaining, (bitReader.i.available() * 8L + cachedBits) / 8L);
    }

    @Override
    public final boolean z() {
        return i < h;
    }
}
