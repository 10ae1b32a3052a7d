package unnamed;

/** An ASN.1 value with a text form (BouncyCastle's ASN1String). */
public interface Asn1Encodable {

    String getString();
}
