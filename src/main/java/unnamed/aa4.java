package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * StreamEncoder under the short names the serializers call it by: d = beginStructure,
 * o = encodeIntElement (index first), v = encodeStringElement, f = encodeBooleanElement,
 * r = encodeSerializableElement, c = encodeNullableSerializableElement, b =
 * shouldEncodeElementDefault for the next element, a = endStructure (uc0).
 */
public final class aa4 extends StreamEncoder implements uc0 {

    public aa4(Encoder encoder) {
        super(encoder);
    }

    public aa4(CompositeEncoder composite) {
        super(composite);
    }

    public aa4 d(SerialDescriptor descriptor) {
        return beginStructure(descriptor);
    }

    public void o(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    public void v(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    public void f(SerialDescriptor descriptor, int index, boolean value) {
        encodeBooleanElement(descriptor, index, value);
    }

    public void r(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void c(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public boolean b(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor);
    }
}
