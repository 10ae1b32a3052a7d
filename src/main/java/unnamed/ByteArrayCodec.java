/*
 * Serializer for UnsignedBytes arrays of single-byte elements. The size comes from the backing
 * array length, decoding appends each byte to a growable builder, and encoding writes the first
 * size bytes as one inline element each.
 */
package unnamed;

import kotlin.UByte;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ByteArrayCodec extends SerializerBase {
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(BuiltinSerializersKt.serializer(UByte.Companion));

    public ByteArrayCodec(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int sizeOf(Object obj) {
        return ((UnsignedBytes) obj).storage.length;
    }

    @Override
    public final void writeTo(CompositeDecoder reader, int index, Object obj) {
        UnsignedBytesBuilder builder = (UnsignedBytesBuilder) obj;
        byte value = reader.decodeInlineElement(this.descriptor, index).decodeByte();
        ArrayBuilderBase.ensureCapacityDefault(builder);
        // ensureCapacityDefault runs first so the buffer has room at position, and then position
        // advances by one.
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bytes = ((UnsignedBytes) obj).storage;
        UnsignedBytesBuilder builder = new UnsignedBytesBuilder();
        // The builder takes the same array, with position at its end, before ensureCapacity(10)
        // prepares it for further bytes.
        builder.buffer = bytes;
        builder.position = bytes.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        byte[] bytes = new byte[0];
        return new UnsignedBytes(bytes);
    }

    @Override
    public final void encodeAll(CompositeEncoder encoder, Object obj, int size) {
        byte[] bytes = ((UnsignedBytes) obj).storage;
        for (int i = 0; i < size; i++) {
            FieldDescriptor descriptor = this.descriptor;
            ((StreamEncoder) encoder).encodeInlineElement(descriptor, i).encodeByte(bytes[i]);
        }
    }
}
