package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModule;

/**
 * A format's encoder seen as one object that is both the value encoder
 * (kotlinx.serialization.encoding.Encoder) and the element encoder of the structure it opened
 * (kotlinx.serialization.encoding.CompositeEncoder), as kotlinx's AbstractEncoder is. Every call
 * hands on to the format's own encoder. Structures it opens are wrapped again, so the serializers'
 * casts of beginStructure's result hold.
 *
 * shouldEncodeElementDefault(descriptor) is asked without an index: the serializers ask it once
 * per optional element, in element order, right before they write or skip that element, so the
 * index is the one after the last element written or asked about.
 */
public class StreamEncoder implements Encoder, CompositeEncoder {
    /** The format's value encoder, or null for a structure that is only a CompositeEncoder. */
    public final Encoder encoder;
    /** The format's element encoder, or null for a value encoder that opened no structure. */
    public final CompositeEncoder composite;
    private int nextIndex;

    public StreamEncoder(Encoder encoder) {
        this(encoder, encoder instanceof CompositeEncoder ? (CompositeEncoder) encoder : null);
    }

    public StreamEncoder(CompositeEncoder composite) {
        this(composite instanceof Encoder ? (Encoder) composite : null, composite);
    }

    private StreamEncoder(Encoder encoder, CompositeEncoder composite) {
        this.encoder = encoder;
        this.composite = composite;
    }

    @Override
    public SerializersModule getSerializersModule() {
        return encoder != null ? encoder.getSerializersModule() : composite.getSerializersModule();
    }

    // Encoder

    @Override
    public void encodeNotNullMark() {
        encoder.encodeNotNullMark();
    }

    @Override
    public void encodeNull() {
        encoder.encodeNull();
    }

    @Override
    public void encodeBoolean(boolean value) {
        encoder.encodeBoolean(value);
    }

    @Override
    public void encodeByte(byte value) {
        encoder.encodeByte(value);
    }

    @Override
    public void encodeShort(short value) {
        encoder.encodeShort(value);
    }

    @Override
    public void encodeChar(char value) {
        encoder.encodeChar(value);
    }

    @Override
    public void encodeInt(int value) {
        encoder.encodeInt(value);
    }

    @Override
    public void encodeLong(long value) {
        encoder.encodeLong(value);
    }

    @Override
    public void encodeFloat(float value) {
        encoder.encodeFloat(value);
    }

    @Override
    public void encodeDouble(double value) {
        encoder.encodeDouble(value);
    }

    @Override
    public void encodeString(String value) {
        encoder.encodeString(value);
    }

    @Override
    public void encodeEnum(SerialDescriptor enumDescriptor, int index) {
        encoder.encodeEnum(enumDescriptor, index);
    }

    @Override
    public Encoder encodeInline(SerialDescriptor descriptor) {
        return encoder.encodeInline(descriptor);
    }

    @Override
    public StreamEncoder beginStructure(SerialDescriptor descriptor) {
        return new StreamEncoder(encoder.beginStructure(descriptor));
    }

    @Override
    public StreamEncoder beginCollection(SerialDescriptor descriptor, int collectionSize) {
        return new StreamEncoder(encoder.beginCollection(descriptor, collectionSize));
    }

    @Override
    public <T> void encodeSerializableValue(SerializationStrategy<? super T> serializer, T value) {
        encoder.encodeSerializableValue(serializer, value);
    }

    @Override
    public <T> void encodeNullableSerializableValue(SerializationStrategy<? super T> serializer, T value) {
        encoder.encodeNullableSerializableValue(serializer, value);
    }

    // CompositeEncoder

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }

    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        nextIndex = index + 1;
        return composite.shouldEncodeElementDefault(descriptor, index);
    }

    /** Asks about the element after the last one written or asked about (see the class note). */
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, nextIndex);
    }

    @Override
    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        nextIndex = index + 1;
        composite.encodeBooleanElement(descriptor, index, value);
    }

    @Override
    public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
        nextIndex = index + 1;
        composite.encodeByteElement(descriptor, index, value);
    }

    @Override
    public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
        nextIndex = index + 1;
        composite.encodeShortElement(descriptor, index, value);
    }

    @Override
    public void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
        nextIndex = index + 1;
        composite.encodeCharElement(descriptor, index, value);
    }

    @Override
    public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        nextIndex = index + 1;
        composite.encodeIntElement(descriptor, index, value);
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        nextIndex = index + 1;
        composite.encodeLongElement(descriptor, index, value);
    }

    @Override
    public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        nextIndex = index + 1;
        composite.encodeFloatElement(descriptor, index, value);
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        nextIndex = index + 1;
        composite.encodeDoubleElement(descriptor, index, value);
    }

    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        nextIndex = index + 1;
        composite.encodeStringElement(descriptor, index, value);
    }

    @Override
    public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        nextIndex = index + 1;
        return composite.encodeInlineElement(descriptor, index);
    }

    @Override
    public <T> void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        nextIndex = index + 1;
        composite.encodeSerializableElement(descriptor, index, serializer, value);
    }

    @Override
    public <T> void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
        nextIndex = index + 1;
        composite.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }
}
