/*
 * Grows a byte buffer for UnsignedBytes; position counts the bytes in use, and build copies just
 * those.
 */
package unnamed;

import java.util.Arrays;

/** The builder of UnsignedBytes (kotlinx.serialization.internal.UByteArrayBuilder). */
public final class UnsignedBytesBuilder extends ArrayBuilderBase {
    public byte[] buffer = new byte[0];
    public int position;

    @Override
    public int size() {
        return position;
    }

    @Override
    public void ensureCapacity(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            // Grows to twice the length, or to requiredCapacity if larger; from the empty start
            // (length 0) the first growth is exactly requiredCapacity.
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }

    @Override
    public UnsignedBytes build() {
        return new UnsignedBytes(Arrays.copyOf(buffer, position));
    }
}
