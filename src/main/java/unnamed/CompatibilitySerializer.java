/*
 * Reads and writes Compatibility through kotlinx.serialization, using one static descriptor of two
 * optional nullable ints. deserialize loops over element indexes until DECODE_DONE, and an absent
 * element stays null. serialize writes an element only when it is non-null or the format asks for
 * defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Serializer for a registry module's "compatibility" object; both elements are optional. */
public final class CompatibilitySerializer implements GeneratedSerializer {
    public static final CompatibilitySerializer INSTANCE = new CompatibilitySerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement fixes the indexes used below: 0 is minVersionCode and 1 is
        // maxVersionCode. true marks each element optional, so input may leave it out.
        PluginGeneratedSerialDescriptor build = new PluginGeneratedSerialDescriptor("io.milksu.manager.data.registry.Compatibility", INSTANCE, 2);
        build.addElement("minVersionCode", true);
        build.addElement("maxVersionCode", true);
        descriptor = build;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        Integer min = null;
        Integer max = null;
        // Elements may come in any order. If one comes twice, the later value wins, and the
        // current value is passed in as the previous one.
        while (true) {
            int index = reader.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index == 0) {
                min = (Integer) reader.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, min);
            } else if (index == 1) {
                max = (Integer) reader.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, max);
            } else {
                // Any index other than 0 or 1 ends decoding with an exception.
                throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(desc);
        return new Compatibility(min, max);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Both child serializers are nullable int serializers, matching the two Integer fields.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Compatibility compatibility = (Compatibility) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // A null min is left out unless the encoder asks for defaults, so Compatibility(null,
        // null) encodes as an empty object.
        if (out.shouldEncodeElementDefault(desc, 0) || compatibility.minVersionCode != null) {
            out.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, compatibility.minVersionCode);
        }
        if (out.shouldEncodeElementDefault(desc, 1) || compatibility.maxVersionCode != null) {
            out.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, compatibility.maxVersionCode);
        }
        out.endStructure(desc);
    }
}
