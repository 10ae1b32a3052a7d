/*
 * Serializes and deserializes ApiModuleDetail through kotlinx.serialization using one shared
 * descriptor of 23 indexed elements. deserialize reads elements in whatever order the decoder
 * reports them, records each index it sees as a bit in a mask, and passes that mask with the
 * values to the ApiModuleDetail constructor. serialize always writes the seven required elements.
 * It writes each optional element only when the encoder asks for defaults or the value differs
 * from its compared value. childSerializers, the descriptor and both methods all rely on the same
 * index order, so an element must keep one index in every place.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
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

/**
 * Stateless singleton; every call works only on its arguments and the static descriptor.
 */
public final class ApiModuleDetailSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the block passes it to the
     * descriptor constructor; Java runs static initializers in textual order.
     */
    public static final ApiModuleDetailSerializer INSTANCE = new ApiModuleDetailSerializer();

    /**
     * Built once in the static block and shared by deserialize, serialize and getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The 23 is the element count, and each addElement call takes the next index from 0
        // upward. A true second argument marks the element optional, which leaves schemaVersion,
        // buildId, id, stable, detail, updatedAt and source (indexes 0, 1, 2, 10, 13, 14, 19) as
        // the required ones.
        final PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("io.milksu.manager.data.registry.ApiModuleDetail", INSTANCE, 23);
        desc.addElement("schemaVersion", false);
        desc.addElement("buildId", false);
        desc.addElement("id", false);
        desc.addElement("name", true);
        desc.addElement("summary", true);
        desc.addElement("authors", true);
        desc.addElement("tags", true);
        desc.addElement("metamodule", true);
        desc.addElement("kind", true);
        desc.addElement("icon", true);
        desc.addElement("stable", false);
        desc.addElement("stars", true);
        desc.addElement("starsRepository", true);
        desc.addElement("detail", false);
        desc.addElement("updatedAt", false);
        desc.addElement("license", true);
        desc.addElement("homepage", true);
        desc.addElement("support", true);
        desc.addElement("compatibility", true);
        desc.addElement("source", false);
        desc.addElement("readme", true);
        desc.addElement("releases", true);
        desc.addElement("health", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // Lazily created serializers owned by ApiModuleDetail; only slots 5, 6 and 21 (the list
        // elements) are read here.
        Lazy[] serializers = ApiModuleDetail.serializers;
        // Bit i is set when element i is read, using 1 << i. For example, reading schemaVersion,
        // id and stable gives 1 | 4 | 1024 = 1029.
        int seen = 0;
        // Cleared only when decodeElementIndex returns -1, which ends the loop.
        boolean reading = true;
        boolean metamodule = false;
        String updatedAt = null;
        String detail = null;
        String starsRepository = null;
        List tags = null;
        String icon = null;
        String license = null;
        Compatibility compatibility = null;
        ApiSource apiSource = null;
        String readme = null;
        List releases = null;
        ApiHealth apiHealth = null;
        String support = null;
        List authors = null;
        String homepage = null;
        ApiStability apiStability = null;
        Integer stars = null;
        String kind = null;
        String summary = null;
        String name = null;
        String id = null;
        String buildId = null;
        // Elements that never arrive stay at these starting values, so the constructor gets null,
        // false or 0 for them together with a clear bit in the mask.
        int schemaVersion = 0;
        while (true) {
            if (!reading) {
                break;
            }
            // The decoder decides the order, so elements may arrive in any sequence; the switch
            // handles each one on its own.
            int elementIndex = beginStructure.decodeElementIndex(serialDesc);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    seen |= 1;
                    schemaVersion = beginStructure.decodeIntElement(serialDesc, 0);
                    break;
                case 1:
                    seen |= 2;
                    buildId = beginStructure.decodeStringElement(serialDesc, 1);
                    break;
                case 2:
                    seen |= 4;
                    id = beginStructure.decodeStringElement(serialDesc, 2);
                    break;
                case 3:
                    seen |= 8;
                    name = beginStructure.decodeStringElement(serialDesc, 3);
                    break;
                case 4:
                    seen |= 16;
                    summary = beginStructure.decodeStringElement(serialDesc, 4);
                    break;
                case 5:
                    seen |= 32;
                    // The value read so far is passed as the previous value, so a repeated index
                    // hands the decoder the earlier list instead of starting from null.
                    authors = (List) beginStructure.decodeSerializableElement(serialDesc, 5, (KSerializer) serializers[5].getValue(), authors);
                    break;
                case 6:
                    seen |= 64;
                    tags = (List) beginStructure.decodeSerializableElement(serialDesc, 6, (KSerializer) serializers[6].getValue(), tags);
                    break;
                case 7:
                    seen |= 128;
                    metamodule = beginStructure.decodeBooleanElement(serialDesc, 7);
                    break;
                case 8:
                    seen |= 256;
                    kind = beginStructure.decodeStringElement(serialDesc, 8);
                    break;
                case 9:
                    seen |= 512;
                    // Nullable elements use decodeNullableSerializableElement, so an explicit null
                    // in the input is stored as null while still setting the element's bit.
                    icon = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, icon);
                    break;
                case 10:
                    seen |= 1024;
                    // stable is required and non-null, so it goes through
                    // decodeSerializableElement with its own serializer rather than a nullable
                    // wrapper.
                    apiStability = (ApiStability) beginStructure.decodeSerializableElement(serialDesc, 10, ApiStabilitySerializer.INSTANCE, apiStability);
                    break;
                case 11:
                    seen |= 2048;
                    stars = (Integer) beginStructure.decodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, stars);
                    break;
                case 12:
                    seen |= 4096;
                    starsRepository = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, starsRepository);
                    break;
                case 13:
                    seen |= 8192;
                    detail = beginStructure.decodeStringElement(serialDesc, 13);
                    break;
                case 14:
                    seen |= 16384;
                    updatedAt = beginStructure.decodeStringElement(serialDesc, 14);
                    break;
                case 15:
                    seen |= 32768;
                    license = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, license);
                    break;
                case 16:
                    seen |= 65536;
                    homepage = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, homepage);
                    break;
                case 17:
                    seen |= 131072;
                    support = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, support);
                    break;
                case 18:
                    seen |= 262144;
                    compatibility = (Compatibility) beginStructure.decodeNullableSerializableElement(serialDesc, 18, CompatibilitySerializer.INSTANCE, compatibility);
                    break;
                case 19:
                    seen |= 524288;
                    apiSource = (ApiSource) beginStructure.decodeSerializableElement(serialDesc, 19, ApiSourceSerializer.INSTANCE, apiSource);
                    break;
                case 20:
                    seen |= 1048576;
                    readme = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, readme);
                    break;
                case 21:
                    seen |= 2097152;
                    releases = (List) beginStructure.decodeSerializableElement(serialDesc, 21, (KSerializer) serializers[21].getValue(), releases);
                    break;
                case 22:
                    seen |= 4194304;
                    apiHealth = (ApiHealth) beginStructure.decodeNullableSerializableElement(serialDesc, 22, ApiHealthSerializer.INSTANCE, apiHealth);
                    break;
                default:
                    // Any index other than -1 or 0..22 aborts decoding with UnknownFieldException
                    // before endStructure runs.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        // Must follow the loop; the returned object is built only after the structure has been
        // closed.
        beginStructure.endStructure(serialDesc);
        return new ApiModuleDetail(seen, schemaVersion, buildId, id, name, summary, authors, tags, metamodule, kind, icon, apiStability, stars, starsRepository, detail, updatedAt, license, homepage, support, compatibility, apiSource, readme, releases, apiHealth);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        Lazy[] serializers = ApiModuleDetail.serializers;
        return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) serializers[5].getValue(), (KSerializer) serializers[6].getValue(), BooleanSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), ApiStabilitySerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(CompatibilitySerializer.INSTANCE), ApiSourceSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) serializers[21].getValue(), BuiltinSerializersKt.getNullable(ApiHealthSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(StreamEncoder encoder, Object obj) {
        ApiModuleDetail apiModuleDetail = (ApiModuleDetail) obj;
        ApiHealth apiHealth = apiModuleDetail.health;
        List releases = apiModuleDetail.releases;
        String readme = apiModuleDetail.readme;
        Compatibility compatibility = apiModuleDetail.compatibility;
        String support = apiModuleDetail.support;
        String homepage = apiModuleDetail.homepage;
        String license = apiModuleDetail.license;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        Lazy[] serializers = ApiModuleDetail.serializers;
        // All element writes go through this cast view of the composite encoder, and endStructure
        // is called on the same object.
        StreamEncoder elementEncoder = (StreamEncoder) beginStructure;
        // Indexes 0 to 2 are required and are written every time without a check.
        elementEncoder.encodeIntElement(serialDesc, 0, apiModuleDetail.schemaVersion);
        elementEncoder.encodeStringElement(serialDesc, 1, apiModuleDetail.buildId);
        elementEncoder.encodeStringElement(serialDesc, 2, apiModuleDetail.id);
        String name = apiModuleDetail.name;
        // An optional element is written when shouldEncodeElementDefault(...) holds or its value
        // differs from the compared one. The compared values are "" for name and summary, emptyList
        // for the lists, false for metamodule, "module" for kind and null for the rest.
        if (elementEncoder.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(name, "")) {
            elementEncoder.encodeStringElement(serialDesc, 3, name);
        }
        String summary = apiModuleDetail.summary;
        if (elementEncoder.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(summary, "")) {
            elementEncoder.encodeStringElement(serialDesc, 4, summary);
        }
        boolean encodeDefaults = elementEncoder.shouldEncodeElementDefault(serialDesc);
        // The same EmptyList.INSTANCE value is the comparison for authors, tags and releases.
        EmptyList emptyList = EmptyList.INSTANCE;
        if (encodeDefaults || !Intrinsics.areEqual(apiModuleDetail.authors, emptyList)) {
            elementEncoder.encodeSerializableElement(serialDesc, 5, (KSerializer) serializers[5].getValue(), apiModuleDetail.authors);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(apiModuleDetail.tags, emptyList)) {
            elementEncoder.encodeSerializableElement(serialDesc, 6, (KSerializer) serializers[6].getValue(), apiModuleDetail.tags);
        }
        // A false metamodule is left out unless shouldEncodeElementDefault(...) holds.
        if (elementEncoder.shouldEncodeElementDefault(serialDesc) || apiModuleDetail.metamodule) {
            elementEncoder.encodeBooleanElement(serialDesc, 7, apiModuleDetail.metamodule);
        }
        // For example, a kind of "module" is skipped unless defaults are forced, while any other
        // string is written.
        if (elementEncoder.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(apiModuleDetail.kind, "module")) {
            elementEncoder.encodeStringElement(serialDesc, 8, apiModuleDetail.kind);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDesc) || apiModuleDetail.icon != null) {
            elementEncoder.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, apiModuleDetail.icon);
        }
        // stable is required, so it is written without a default check.
        elementEncoder.encodeSerializableElement(serialDesc, 10, ApiStabilitySerializer.INSTANCE, apiModuleDetail.stable);
        if (elementEncoder.shouldEncodeElementDefault(serialDesc) || apiModuleDetail.stars != null) {
            elementEncoder.encodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, apiModuleDetail.stars);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDesc) || apiModuleDetail.starsRepository != null) {
            elementEncoder.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, apiModuleDetail.starsRepository);
        }
        // detail and updatedAt are required and are always written, between the optional
        // starsRepository and license.
        elementEncoder.encodeStringElement(serialDesc, 13, apiModuleDetail.detail);
        elementEncoder.encodeStringElement(serialDesc, 14, apiModuleDetail.updatedAt);
        if (elementEncoder.shouldEncodeElementDefault(serialDesc) || license != null) {
            elementEncoder.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, license);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDesc) || homepage != null) {
            elementEncoder.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, homepage);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDesc) || support != null) {
            elementEncoder.encodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, support);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDesc) || compatibility != null) {
            elementEncoder.encodeNullableSerializableElement(serialDesc, 18, CompatibilitySerializer.INSTANCE, compatibility);
        }
        // source is the last required element and is always written at index 19.
        elementEncoder.encodeSerializableElement(serialDesc, 19, ApiSourceSerializer.INSTANCE, apiModuleDetail.source);
        if (elementEncoder.shouldEncodeElementDefault(serialDesc) || readme != null) {
            elementEncoder.encodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, readme);
        }
        // Uses the same empty-list comparison as authors and tags; a non-empty releases list is
        // always written.
        if (elementEncoder.shouldEncodeElementDefault(serialDesc) || !Intrinsics.areEqual(releases, emptyList)) {
            elementEncoder.encodeSerializableElement(serialDesc, 21, (KSerializer) serializers[21].getValue(), releases);
        }
        if (elementEncoder.shouldEncodeElementDefault(serialDesc) || apiHealth != null) {
            elementEncoder.encodeNullableSerializableElement(serialDesc, 22, ApiHealthSerializer.INSTANCE, apiHealth);
        }
        // Closes the structure opened above; skipped optional elements leave no trace in the
        // output.
        beginStructure.endStructure(serialDesc);
    }
}
