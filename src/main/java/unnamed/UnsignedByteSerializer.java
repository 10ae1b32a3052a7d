package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.UByteSerializer;

/** kotlinx's UByteSerializer (a UByte written as one inline byte) as an ElementSerializer. */
public final class UnsignedByteSerializer implements ElementSerializer {
    public static final UnsignedByteSerializer INSTANCE = new UnsignedByteSerializer();

    private UnsignedByteSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return UByteSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ((KSerializer) UByteSerializer.INSTANCE).serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return ((KSerializer) UByteSerializer.INSTANCE).deserialize(decoder);
    }
}
