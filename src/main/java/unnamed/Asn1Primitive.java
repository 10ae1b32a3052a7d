package unnamed;

/**
 * An ASN.1 primitive value (BouncyCastle's ASN1Primitive): equal when equalsData says so,
 * isConstructed tells the constructed form, encodedLength the size encode writes.
 */
public abstract class Asn1Primitive extends ProtoMessage {

    public abstract boolean equalsData(Asn1Primitive other);

    public abstract boolean isConstructed();

    public abstract int encodedLength(boolean withTag);

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Submessage)) {
            return false;
        }
        ProtoMessage message = ((Submessage) other).toMessage();
        return message instanceof Asn1Primitive && equalsData((Asn1Primitive) message);
    }

    @Override
    public abstract int hashCode();
}
