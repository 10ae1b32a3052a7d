package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * A format's kotlinx.serialization.encoding.CompositeDecoder under its short names:
 * i = decodeElementIndex, p = decodeStringElement, a = endStructure.
 */
public final class tc0 {
    public final CompositeDecoder decoder;

    public tc0(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public int i(cz3 descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public String p(cz3 descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public void a(cz3 descriptor) {
        decoder.endStructure(descriptor);
    }
}
