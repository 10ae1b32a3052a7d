package unnamed;

import java.io.IOException;

/**
 * An ASN.1 value that writes its own encoding (BouncyCastle's ASN1Primitive, as the writer sees
 * it); it is its own primitive form.
 */
public abstract class ProtoMessage implements Submessage {

    public abstract void encode(ProtoOutput output, boolean withTag) throws IOException;

    @Override
    public ProtoMessage toMessage() {
        return this;
    }
}
