package unnamed;

import java.io.OutputStream;

/** The DER form of the ASN.1 writer (BouncyCastle's DEROutputStream), writing to out. */
public class BufferWriter extends ProtoOutput {

    public BufferWriter(OutputStream out) {
        super(out);
    }
}
