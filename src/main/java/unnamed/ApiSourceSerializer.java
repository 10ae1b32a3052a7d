/*
 * Serializes and deserializes ApiSource as four string elements, host, fullName, url and commit,
 * at indices 0 to 3 of a descriptor built once in the static block. Decoding fills whichever
 * fields arrive, records each in a bit mask and hands the mask to the ApiSource constructor.
 * Encoding always writes all four in index order between opening and closing a composite.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ApiSourceSerializer implements GeneratedSerializer {
    public static final ApiSourceSerializer INSTANCE = new ApiSourceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 4 matches the four addElement calls below, and their order fixes the indices
        // used in deserialize and serialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.milksu.manager.data.registry.ApiSource", INSTANCE, 4);
        serialDescriptor.addElement("host", false);
        serialDescriptor.addElement("fullName", false);
        serialDescriptor.addElement("url", false);
        serialDescriptor.addElement("commit", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Bit n is set when element n is read, so a stream carrying only host and url yields 1 | 4
        // = 5, and unseen fields stay null.
        int seenMask = 0;
        String host = null;
        String fullName = null;
        String url = null;
        String commit = null;
        int reading = 1;
        while (reading != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // An index of -1 ends the loop, and any index outside 0 to 3 reaches the
            // UnknownFieldException throw.
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                host = composite.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                fullName = composite.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (index == 2) {
                url = composite.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            } else {
                if (index != 3) {
                    throw new UnknownFieldException(index);
                }
                commit = composite.decodeStringElement(serialDescriptor, 3);
                seenMask |= 8;
            }
        }
        composite.endStructure(serialDescriptor);
        return new ApiSource(seenMask, host, fullName, url, commit);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(StreamEncoder encoder, Object value) {
        ApiSource source = (ApiSource) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, source.host);
        composite.encodeStringElement(serialDescriptor, 1, source.fullName);
        composite.encodeStringElement(serialDescriptor, 2, source.url);
        composite.encodeStringElement(serialDescriptor, 3, source.commit);
        composite.endStructure(serialDescriptor);
    }
}
