/*
 * Wraps a byte array and compares by content: two instances are equal when their arrays hold the
 * same bytes, with a matching content hash.
 */
package unnamed;

import java.util.Arrays;

/** kotlin.UByteArray: unsigned bytes kept in storage. */
public final class UnsignedBytes {
    public final byte[] storage;

    public UnsignedBytes(byte[] storage) {
        this.storage = storage;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnsignedBytes && Arrays.equals(storage, ((UnsignedBytes) other).storage);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(storage);
    }
}
