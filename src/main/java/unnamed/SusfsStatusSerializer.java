/*
 * Serializes and deserializes SusfsStatus through kotlinx.serialization with one shared descriptor
 * of eight indexed elements. deserialize reads elements in the order the decoder reports them. It
 * records each index it sees as a bit in a mask and builds the object from the values plus that
 * mask. serialize writes the four boolean elements unconditionally and the four nullable strings
 * only when needed. Index order must stay the same across the descriptor, childSerializers,
 * deserialize and serialize.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Stateless singleton; all methods work only on their arguments and the static descriptor.
 */
public final class SusfsStatusSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block runs, so the descriptor constructor receives a non-null
     * INSTANCE.
     */
    public static final SusfsStatusSerializer INSTANCE = new SusfsStatusSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Eight elements: indexes 0 to 3 are the required booleans and 4 to 7 are optional
        // nullable strings, marked by the true second argument.
        final PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("io.milksu.manager.data.system.SusfsStatus", INSTANCE, 8);
        desc.addElement("supported", false);
        desc.addElement("loaded", false);
        desc.addElement("builtin", false);
        desc.addElement("autoload", false);
        desc.addElement("version", true);
        desc.addElement("kmi", true);
        desc.addElement("reason", true);
        desc.addElement("variant", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        String variant = null;
        // Bit i (1 << i) is set when element i is read. For example, supported, loaded and version
        // give 1 | 2 | 16 = 19.
        int seen = 0;
        boolean autoload = false;
        boolean builtin = false;
        boolean loaded = false;
        boolean supported = false;
        String reason = null;
        String kmi = null;
        String version = null;
        // Only the -1 case clears this, so the loop keeps reading until the decoder reports the
        // end.
        boolean reading = true;
        // Booleans that never arrive stay false and strings stay null; the mask tells the
        // constructor which ones were actually read.
        while (true) {
            if (!reading) {
                break;
            }
            int elementIndex = beginStructure.decodeElementIndex(serialDesc);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    seen |= 1;
                    supported = beginStructure.decodeBooleanElement(serialDesc, 0);
                    break;
                case 1:
                    seen |= 2;
                    loaded = beginStructure.decodeBooleanElement(serialDesc, 1);
                    break;
                case 2:
                    seen |= 4;
                    builtin = beginStructure.decodeBooleanElement(serialDesc, 2);
                    break;
                case 3:
                    seen |= 8;
                    autoload = beginStructure.decodeBooleanElement(serialDesc, 3);
                    break;
                case 4:
                    seen |= 16;
                    // The previous value is handed to the decoder, and an explicit null in the
                    // input is kept as null.
                    version = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, version);
                    break;
                case 5:
                    seen |= 32;
                    kmi = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, kmi);
                    break;
                case 6:
                    seen |= 64;
                    reason = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, reason);
                    break;
                case 7:
                    seen |= 128;
                    variant = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, variant);
                    break;
                default:
                    // An index outside -1..7 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        // Called only after the loop, so the structure is closed before the object is built.
        beginStructure.endStructure(serialDesc);
        return new SusfsStatus(seen, supported, loaded, builtin, autoload, version, kmi, reason, variant);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer versionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer kmiSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer reasonSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer variantSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, versionSerializer, kmiSerializer, reasonSerializer, variantSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(StreamEncoder encoder, Object obj) {
        SusfsStatus susfsStatus = (SusfsStatus) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        boolean supported = susfsStatus.supported;
        String variant = susfsStatus.variant;
        String reason = susfsStatus.reason;
        String kmi = susfsStatus.kmi;
        // The kernelVersion field is written under the element named "version" at index 4.
        String version = susfsStatus.kernelVersion;
        StreamEncoder elementEncoder = (StreamEncoder) beginStructure;
        // The four booleans are always written. A string is written only when
        // shouldEncodeElementDefault(...) holds or the string is not null; otherwise a null string
        // is left out.
        elementEncoder.encodeBooleanElement(serialDesc, 0, supported);
        elementEncoder.encodeBooleanElement(serialDesc, 1, susfsStatus.loaded);
        elementEncoder.encodeBooleanElement(serialDesc, 2, susfsStatus.builtin);
        elementEncoder.encodeBooleanElement(serialDesc, 3, susfsStatus.autoload);
        if (elementEncoder.shouldEncodeElementDefault(serialDesc) || version != null) {
            elementEncoder.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, version);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDesc) || kmi != null) {
            elementEncoder.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, kmi);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDesc) || reason != null) {
            elementEncoder.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, reason);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDesc) || variant != null) {
            elementEncoder.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, variant);
        }
        // Closes the structure opened by beginStructure on the same encoder.
        beginStructure.endStructure(serialDesc);
    }
}
