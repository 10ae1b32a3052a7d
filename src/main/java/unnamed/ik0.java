package unnamed;

import kotlinx.serialization.encoding.Decoder;

/** A format's kotlinx.serialization.encoding.Decoder under its short name; C = beginStructure. */
public final class ik0 {
    public final Decoder decoder;

    public ik0(Decoder decoder) {
        this.decoder = decoder;
    }

    public tc0 C(cz3 descriptor) {
        return new tc0(decoder.beginStructure(descriptor));
    }
}
