package unnamed;

/** Text from bytes as BouncyCastle's Strings.fromByteArray makes it. */
public final class StringCodec {
    private StringCodec() {
    }

    /** Each byte becomes the char with that (unsigned) value. */
    public static String toHexString(byte[] bytes) {
        char[] chars = new char[bytes.length];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (bytes[i] & 0xff);
        }
        return new String(chars);
    }
}
