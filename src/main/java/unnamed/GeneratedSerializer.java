package unnamed;

import kotlinx.serialization.encoding.Encoder;

/**
 * The plugin serializer interface (kotlinx.serialization.internal.GeneratedSerializer) as the
 * app's serializers implement it. Some of them write their serialize body against StreamEncoder
 * instead of Encoder; the defaults below hand the format's Encoder on to whichever of the two forms
 * the serializer overrides.
 */
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer {

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new StreamEncoder(encoder), value);
    }

    /** A serializer that overrides only the Encoder form gets the wrapper as a plain Encoder. */
    default void serialize(StreamEncoder encoder, Object value) {
        serialize(encoder.encoder, value);
    }
}
