/*
 * Delivers a block of blockLength bytes into caller buffers while mirroring each byte into a
 * circular window in decoder.history, indexed modulo 65,536. read serves one request, bytesRead
 * counts the bytes delivered so far, and hasData, state and available report from bytesRead and
 * blockLength whether bytes remain and how many can be read now. One call never passes
 * blockLength, so callers repeat read until hasData is false.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

// Reads a stored (uncompressed) block, copying every byte into the decoder's history window.
public final class StoredBlockState extends DecoderState {
    public long bytesRead;
    public final Deflate64Decoder decoder;
    public final long blockLength;

    public StoredBlockState(Deflate64Decoder decoder, long blockLength) {
        this.decoder = decoder;
        this.blockLength = blockLength;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        Deflate64Decoder decoder = this.decoder;
        HistoryWindow history = decoder.history;
        int copied = 0;
        if (length == 0) {
            return 0;
        }
        // Once the block is complete, toRead is 0 and read returns 0 rather than -1.
        int toRead = (int) Math.min(blockLength - this.bytesRead, length);
        int chunk;
        for (; copied < toRead; copied += chunk) {
            BitReader bitReader = decoder.reader;
            int cachedBits = bitReader.bitsCached;
            chunk = 1;
            if (cachedBits > 0) {
                // Bits still cached in the reader are drained one byte at a time first
                byte value = (byte) (int) Deflate64Decoder.readBits(bitReader, 8);
                int target = offset + copied;
                byte[] window = history.window;
                int head = history.head;
                window[head] = value;
                // The mask applies to head + 1, so head 65535 wraps to 0. That first drop below
                // the old head sets history.wrapped.
                int nextHead = 0xffff & head + 1;
                if (!history.wrapped && nextHead < head) {
                    history.wrapped = true;
                }
                history.head = nextHead;
                buffer[target] = value;
            } else {
                InputStream inputStream = decoder.in;
                int start = offset + copied;
                chunk = inputStream.read(buffer, start, toRead - copied);
                // If the stream ends before blockLength bytes have arrived, the read fails with
                // EOFException.
                if (chunk == -1) {
                    throw new EOFException("Truncated Deflate64 Stream");
                }
                for (int pos = start; pos < start + chunk; pos++) {
                    byte value = buffer[pos];
                    byte[] window = history.window;
                    int head = history.head;
                    window[head] = value;
                    int nextHead = head + 1 & 0xffff;
                    if (!history.wrapped && nextHead < head) {
                        history.wrapped = true;
                    }
                    history.head = nextHead;
                }
            }
            this.bytesRead += (long) chunk;
        }
        return toRead;
    }

    @Override
    public final int state() {
        if (bytesRead < blockLength) {
            return 2;
        }
        return 1;
    }

    @Override
    public final int available() throws IOException {
        long remaining = blockLength - bytesRead;
        BitReader bitReader = decoder.reader;
        long cachedBits = bitReader.bitsCached;
        // Counts whole bytes from available() plus cached bits, capped by what remains. With 10
        // bytes available and 12 cached bits, (80 + 12) / 8 = 11.
        return (int) Math.min(remaining, (bitReader.in.available() * 8L + cachedBits) / 8L);
    }

    @Override
    public final boolean hasData() {
        return bytesRead < blockLength;
    }
}
