/*
 * Serializes a primitive array as a collection. serialize writes a size header taken from sizeOf
 * and passes the elements to encodeAll through a StreamEncoder. deserialize starts an empty
 * builder, fills it element by element through writeTo and then builds the result. Subclasses
 * supply the five abstract hooks for one array type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A serializer of a primitive array (kotlinx.serialization.internal.PrimitiveArraySerializer):
 * the array is written as a collection of sizeOf elements through encodeAll, and read element by
 * element into the builder that toBuilder(empty()) starts, then built.
 */
public abstract class SerializerBase implements KSerializer {
    public final FieldDescriptor descriptor;

    public SerializerBase(KSerializer elementSerializer) {
        // The descriptor wraps the element's descriptor, and every begin and end call in both
        // directions uses it.
        this.descriptor = new FieldDescriptor(elementSerializer.getDescriptor());
    }

    public abstract int sizeOf(Object array);

    public abstract void writeTo(CompositeDecoder reader, int index, Object builder);

    public abstract Object toBuilder(Object array);

    public abstract Object empty();

    public abstract void encodeAll(CompositeEncoder encoder, Object array, int size);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = sizeOf(value);
        CompositeEncoder composite = encoder.beginCollection(descriptor, size);
        // The elements go through a wrapping StreamEncoder, but endStructure is still called on
        // the unwrapped composite.
        encodeAll(new StreamEncoder(composite), value, size);
        composite.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ArrayBuilderBase builder = (ArrayBuilderBase) toBuilder(empty());
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // When the format decodes sequentially, the size is read first, capacity is reserved, and
        // indices are fed in order; for example, a size of 3 calls writeTo with 0, 1 and 2.
        if (composite.decodeSequentially()) {
            int size = composite.decodeCollectionSize(descriptor);
            builder.ensureCapacity(size);
            for (int index = 0; index < size; index++) {
                writeTo(composite, index, builder);
            }
        } else {
            // Otherwise writeTo gets each index the decoder returns, until DECODE_DONE.
            while (true) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                writeTo(composite, index, builder);
            }
        }
        composite.endStructure(descriptor);
        // The builder turns whatever was written into the result array.
        return builder.build();
    }
}
