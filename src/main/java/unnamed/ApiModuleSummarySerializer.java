/*
 * Converts ApiModuleSummary values to and from kotlinx.serialization encoders through a descriptor
 * of thirteen named elements. deserialize loops over the element indices the decoder reports,
 * fills one local per element and records each one seen in a bit mask, then hands the mask and all
 * values to the ApiModuleSummary constructor. serialize always writes id, stable, detail and
 * updatedAt, and skips each other element whose value equals its default unless the encoder asks
 * for defaults. childSerializers supplies per-index serializers in descriptor order, taking the
 * two list serializers from ApiModuleSummary's lazy array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlin.collections.EmptyList;

public final class ApiModuleSummarySerializer implements GeneratedSerializer {
    /**
     * Shared instance; it is declared before the static block, so it already exists when the
     * descriptor built there refers back to it.
     */
    public static final ApiModuleSummarySerializer INSTANCE = new ApiModuleSummarySerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used by every method below; the second argument of
        // addElement marks an element optional, so id, stable, detail and updatedAt are the only
        // required ones.
        PluginGeneratedSerialDescriptor build = new PluginGeneratedSerialDescriptor("io.examplesoft.manager.data.registry.ApiModuleSummary", INSTANCE, 13);
        build.addElement("id", false);
        build.addElement("name", true);
        build.addElement("summary", true);
        build.addElement("authors", true);
        build.addElement("tags", true);
        build.addElement("metamodule", true);
        build.addElement("kind", true);
        build.addElement("icon", true);
        build.addElement("stable", false);
        build.addElement("stars", true);
        build.addElement("starsRepository", true);
        build.addElement("detail", false);
        build.addElement("updatedAt", false);
        descriptor = build;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        // Lazily created serializers indexed like the descriptor; only slots 3 and 4, the two
        // lists, are read here.
        Lazy[] lazies = ApiModuleSummary.childSerializers;

        String id = null;
        String name = null;
        String summary = null;
        List authors = null;
        List tags = null;
        boolean metamodule = false;
        String kind = null;
        String icon = null;
        Stability stable = null;
        Integer stars = null;
        String starsRepository = null;
        String detail = null;
        String updatedAt = null;
        // Bit i is set once element i has been read, e.g. input holding only id, stable, detail
        // and updatedAt gives 1 | 256 | 2048 | 4096 = 6401.
        int mask = 0;

        boolean running = true;
        while (running) {
            // Indices may arrive in any order; the loop ends only on -1, and any index outside 0
            // to 12 throws UnknownFieldException.
            int idx = reader.decodeElementIndex(desc);
            switch (idx) {
                case -1:
                    running = false;
                    break;
                case 0:
                    id = reader.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    name = reader.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    summary = reader.decodeStringElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    // The current list is passed as the previous value, so a repeated authors key
                    // is decoded with the earlier list available to the serializer.
                    authors = (List) reader.decodeSerializableElement(desc, 3, (KSerializer) lazies[3].getValue(), authors);
                    mask |= 8;
                    break;
                case 4:
                    tags = (List) reader.decodeSerializableElement(desc, 4, (KSerializer) lazies[4].getValue(), tags);
                    mask |= 16;
                    break;
                case 5:
                    metamodule = reader.decodeBooleanElement(desc, 5);
                    mask |= 32;
                    break;
                case 6:
                    kind = reader.decodeStringElement(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    // icon, stars and starsRepository use nullable decoding, so an explicit null
                    // in the input is accepted and still sets the element's bit.
                    icon = (String) reader.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, icon);
                    mask |= 128;
                    break;
                case 8:
                    // stable is a required element decoded through StabilitySerializer rather than
                    // a nullable wrapper.
                    stable = (Stability) reader.decodeSerializableElement(desc, 8, StabilitySerializer.INSTANCE, stable);
                    mask |= 256;
                    break;
                case 9:
                    stars = (Integer) reader.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, stars);
                    mask |= 512;
                    break;
                case 10:
                    starsRepository = (String) reader.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, starsRepository);
                    mask |= 1024;
                    break;
                case 11:
                    detail = reader.decodeStringElement(desc, 11);
                    mask |= 2048;
                    break;
                case 12:
                    updatedAt = reader.decodeStringElement(desc, 12);
                    mask |= 4096;
                    break;
                default:
                    throw new UnknownFieldException(idx);
            }
        }

        // endStructure must follow the loop; elements never read keep null or false locals and a
        // clear bit in the mask.
        reader.endStructure(desc);
        return new ApiModuleSummary(mask, id, name, summary, authors, tags, metamodule, kind, icon, stable, stars, starsRepository, detail, updatedAt);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazies = ApiModuleSummary.childSerializers;
        // Array position must match the descriptor index; the nullable wrappers at 7, 9 and 10
        // mirror the nullable decoding in deserialize.
        Object[] serializers = new KSerializer[13];
        StringSerializer string = StringSerializer.INSTANCE;
        serializers[0] = string;
        serializers[1] = string;
        serializers[2] = string;
        serializers[3] = lazies[3].getValue();
        serializers[4] = lazies[4].getValue();
        serializers[5] = BooleanSerializer.INSTANCE;
        serializers[6] = string;
        serializers[7] = BuiltinSerializersKt.getNullable(string);
        serializers[8] = StabilitySerializer.INSTANCE;
        serializers[9] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[10] = BuiltinSerializersKt.getNullable(string);
        serializers[11] = string;
        serializers[12] = string;
        return (KSerializer[]) serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast has no type check, so a value of another type throws ClassCastException, and
        // the getClass call then throws NullPointerException for a null value.
        ApiModuleSummary summary = (ApiModuleSummary) value;
        summary.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder comp = encoder.beginStructure(desc);
        Lazy[] lazies = ApiModuleSummary.childSerializers;

        // Element writes go through this wrapper, while the structure is closed on comp itself at
        // the end.
        StreamEncoder enc = new StreamEncoder(comp);

        // id
        enc.encodeStringElement(desc, 0, summary.id);

        // name
        if (enc.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(summary.name, "")) {
            // Each optional element is written when shouldEncodeElementDefault returns true or its
            // value differs from its default: an empty string here, EmptyList for the lists, false
            // for metamodule, "module" for kind and null for the three nullable elements.
            enc.encodeStringElement(desc, 1, summary.name);
        }
        // summary
        if (enc.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(summary.summary, "")) {
            enc.encodeStringElement(desc, 2, summary.summary);
        }
        // authors
        if (enc.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(summary.authors, EmptyList.INSTANCE)) {
            // areEqual uses equals, so any empty list, not only EmptyList.INSTANCE, counts as the
            // default and is skipped.
            enc.encodeSerializableElement(desc, 3, (KSerializer) lazies[3].getValue(), summary.authors);
        }
        // tags
        if (enc.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(summary.tags, EmptyList.INSTANCE)) {
            enc.encodeSerializableElement(desc, 4, (KSerializer) lazies[4].getValue(), summary.tags);
        }
        // metamodule
        if (enc.shouldEncodeElementDefault(desc) || summary.metamodule) {
            enc.encodeBooleanElement(desc, 5, summary.metamodule);
        }
        // kind
        if (enc.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(summary.kind, "module")) {
            // Example: kind "module" writes nothing for index 6, while any other kind string is
            // written.
            enc.encodeStringElement(desc, 6, summary.kind);
        }
        // icon
        if (enc.shouldEncodeElementDefault(desc) || summary.icon != null) {
            enc.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, summary.icon);
        }
        // stable (always encoded)
        enc.encodeSerializableElement(desc, 8, StabilitySerializer.INSTANCE, summary.stable);
        // stars
        if (enc.shouldEncodeElementDefault(desc) || summary.stars != null) {
            enc.encodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, summary.stars);
        }
        // starsRepository
        if (enc.shouldEncodeElementDefault(desc) || summary.starsRepository != null) {
            enc.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, summary.starsRepository);
        }
        // detail (always encoded)
        enc.encodeStringElement(desc, 11, summary.detail);
        // updatedAt (always encoded)
        enc.encodeStringElement(desc, 12, summary.updatedAt);

        // Closes the structure opened at the start and must run after every element write.
        comp.endStructure(desc);
    }
}
