package unnamed;

/** Anything with an ASN.1 primitive form (BouncyCastle's ASN1Encodable.toASN1Primitive). */
public interface Submessage {

    ProtoMessage toMessage();
}
