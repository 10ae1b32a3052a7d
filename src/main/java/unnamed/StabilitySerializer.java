/*
 * Reads and writes an ApiStability as a four-field structure of version, versionCode, zipUrl and
 * size. A single static descriptor, built when the class loads, describes it. deserialize loops
 * over element indices, records each field it read as a bit in seen and passes that mask to the
 * Stability constructor. serialize writes the three required fields and writes size only when
 * needed.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer for the "stable" object of the registry (Stability = ApiStability). */
public final class StabilitySerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * built with it.
     */
    public static final StabilitySerializer INSTANCE = new StabilitySerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element order fixes the indices 0 to 3 that both directions use. Only size, added
        // with true, is optional.
        PluginGeneratedSerialDescriptor build = new PluginGeneratedSerialDescriptor("io.milksu.manager.data.registry.ApiStability", INSTANCE, 4);
        build.addElement("version", false);
        build.addElement("versionCode", false);
        build.addElement("zipUrl", false);
        build.addElement("size", true);
        descriptor = build;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        String version = null;
        int versionCode = 0;
        String zipUrl = null;
        long size = 0L;
        // seen gets bit 1 for version, 2 for versionCode, 4 for zipUrl and 8 for size; for
        // example, input with only version and zipUrl gives 5.
        int seen = 0;
        while (true) {
            int index = reader.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    version = reader.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    versionCode = reader.decodeIntElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    zipUrl = reader.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    size = reader.decodeLongElement(desc, 3);
                    seen |= 8;
                    break;
                // An index outside 0 to 3 fails the whole decode.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(desc);
        // Fields that were not read arrive as null, 0 or 0L, together with the seen mask.
        return new Stability(seen, version, versionCode, zipUrl, size);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order matches the descriptor's elements: a string, an int, a string and a long.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ApiStability stable = (ApiStability) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, stable.version);
        out.encodeIntElement(desc, 1, stable.versionCode);
        out.encodeStringElement(desc, 2, stable.zipUrl);
        // size is written when it is non-zero or when the format asks for defaults too; otherwise
        // a size of 0 is left out.
        if (out.shouldEncodeElementDefault(desc, 3) || stable.size != 0L) {
            out.encodeLongElement(desc, 3, stable.size);
        }
        out.endStructure(desc);
    }
}
