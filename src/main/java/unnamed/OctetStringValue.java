/*
 * Holds a byte array as a primitive value whose string form is hex and whose equality and hash
 * code follow the array contents. Encoding writes the bytes as field 25 through ProtoOutput,
 * optionally with its tag, and encodedLength reports the matching size.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OctetStringValue extends Asn1Primitive implements Asn1Encodable {
    static {
        new TagRegistry(OctetStringValue.class, (byte) 2);
    }

    public final byte[] contents;

    @Override
    public final String getString() {
        return StringCodec.toHexString(this.contents);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.contents);
    }

    @Override
    public final boolean equalsData(Asn1Primitive asn1Primitive) {
        if (asn1Primitive instanceof OctetStringValue) {
            OctetStringValue other = (OctetStringValue) asn1Primitive;

            return Arrays.equals(this.contents, other.contents);
        } else {
            return false;
        }
    }

    /**
     * A null array goes to Logger.fail and then throw null, which raises NullPointerException; a
     * non-null array is kept itself, not copied, so later changes to it alter this value.
     */
    public OctetStringValue(byte[] contents) {
        if (contents == null) {
            Logger.fail("'contents' cannot be null");
            throw null;
        } else {
            this.contents = contents;
        }
    }

    @Override
    public final void encode(ProtoOutput output, boolean withTag) throws IOException {
        output.writeBytesField(25, withTag, this.contents);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return ProtoOutput.lengthDelimitedSize(this.contents.length, withTag);
    }
}
