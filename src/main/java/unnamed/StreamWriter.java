package unnamed;

import java.io.OutputStream;

/** The definite-length form of the ASN.1 writer (BouncyCastle's DLOutputStream), writing to out. */
public class StreamWriter extends ProtoOutput {

    public StreamWriter(OutputStream out) {
        super(out);
    }
}
