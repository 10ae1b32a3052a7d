/*
 * Reads and writes ApiHealth as a structure of two elements. Both elements are nullable strings
 * and both are optional, so absent keys decode as null.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer for a registry module's "health" object; both elements are optional. */
public final class ApiHealthSerializer implements GeneratedSerializer {
    public static final ApiHealthSerializer INSTANCE = new ApiHealthSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The serial name identifies the structure, and 2 is its element count. Passing true marks
        // each element as optional, which is why no missing-field check follows decoding.
        PluginGeneratedSerialDescriptor build = new PluginGeneratedSerialDescriptor("io.milksu.manager.data.registry.ApiHealth", INSTANCE, 2);
        build.addElement("status", true);
        build.addElement("checkedAt", true);
        descriptor = build;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        String status = null;
        String checkedAt = null;
        // Element indices arrive in any order until DECODE_DONE. Each decode is given the previous
        // value, so if a key repeats, the later value is kept.
        while (true) {
            int index = reader.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index == 0) {
                status = (String) reader.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, status);
            } else if (index == 1) {
                checkedAt = (String) reader.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, checkedAt);
            } else {
                // Any index outside 0-1 is rejected.
                throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(desc);
        return new ApiHealth(status, checkedAt);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The nullable wrappers match the nullable element calls used in serialize and
        // deserialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ApiHealth health = (ApiHealth) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // A null element is written only when the encoder asks for defaults, so by default a null
        // status or checkedAt is left out of the output.
        if (out.shouldEncodeElementDefault(desc, 0) || health.status != null) {
            out.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, health.status);
        }
        if (out.shouldEncodeElementDefault(desc, 1) || health.checkedAt != null) {
            out.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, health.checkedAt);
        }
        out.endStructure(desc);
    }
}
