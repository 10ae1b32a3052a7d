package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

/** The element decoder an array serializer reads from (kotlinx's CompositeDecoder). */
public final class MessageFieldReader {
    public final CompositeDecoder decoder;

    public MessageFieldReader(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /** The decoder of element index as an inline value (CompositeDecoder.decodeInlineElement). */
    public Decoder readBytes(SerialDescriptor descriptor, int index) {
        return decoder.decodeInlineElement(descriptor, index);
    }
}
