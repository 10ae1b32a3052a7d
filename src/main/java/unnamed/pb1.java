package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * The plugin serializer interface (GeneratedSerializer) under its short names: a = deserialize,
 * b = childSerializers, c = getDescriptor, d = serialize. The kotlinx names hand on to them.
 */
public interface pb1 extends GeneratedSerializer, qt1 {

    Object a(ik0 decoder);

    qt1[] b();

    cz3 c();

    void d(StreamEncoder encoder, Object value);

    @Override
    default Object deserialize(Decoder decoder) {
        return a(new ik0(decoder));
    }

    @Override
    default KSerializer[] childSerializers() {
        return b();
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return c();
    }

    @Override
    default void serialize(StreamEncoder encoder, Object value) {
        d(encoder, value);
    }
}
