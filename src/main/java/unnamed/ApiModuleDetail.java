/*
 * Holds a registry module's full detail as ApiModuleDetailSerializer decodes it. The decoding
 * constructor uses the bitmask of seen elements to keep either the value that was read or a
 * default. Each field's element index is its position after seen in the constructor, and that
 * index fixes the bit that marks the field. equals, hashCode and toString cover all 23 fields, so
 * the class behaves as a value type.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * One module's detail document in the registry: the summary's fields (elements 2-14) plus the
 * document's schema version and build id, licence, homepage, support link, compatibility, source
 * repository, readme text, releases and health. Releases are kept as the registry's JSON objects.
 */
public final class ApiModuleDetail {
    /** The serializers of the list elements: authors [5], tags [6] and releases [21]. */
    public static final Lazy[] serializers = new Lazy[23];

    static {
        // Only the list elements need a serializer here, and the other slots stay null.
        // SynchronizedLazy builds each serializer once, on first use.
        serializers[5] = new SynchronizedLazy(() -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
        serializers[6] = new SynchronizedLazy(() -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
        serializers[21] = new SynchronizedLazy(() -> BuiltinSerializersKt.ListSerializer(JsonElementSerializer.INSTANCE));
    }

    public final int schemaVersion;
    public final String buildId;
    public final String id;
    public final String name;
    public final String summary;
    public final List authors;
    public final List tags;
    public final boolean metamodule;
    public final String kind;
    public final String icon;
    public final ApiStability stable;
    public final Integer stars;
    public final String starsRepository;
    public final String detail;
    public final String updatedAt;
    public final String license;
    public final String homepage;
    public final String support;
    public final Compatibility compatibility;
    public final ApiSource source;
    public final String readme;
    public final List releases;
    public final ApiHealth health;

    /**
     * The decoding constructor: bit n of seen is set when element n was read. schemaVersion,
     * buildId, id, stable, detail, updatedAt and source are required; the others take their
     * defaults when absent.
     */
    public ApiModuleDetail(int seen, int schemaVersion, String buildId, String id, String name, String summary, List authors, List tags, boolean metamodule, String kind, String icon, ApiStability stable, Integer stars, String starsRepository, String detail, String updatedAt, String license, String homepage, String support, Compatibility compatibility, ApiSource source, String readme, List releases, ApiHealth health) {
        // 549895 is the sum of the required elements' bits: 1, 2 and 4 (schemaVersion, buildId,
        // id), 1024 (stable, element 10), 8192 and 16384 (detail, updatedAt), and 524288 (source,
        // element 19). If any of them is missing, the call throws and is given the mask and
        // descriptor to name the absent fields.
        if ((seen & 549895) != 549895) {
            PluginExceptionsKt.throwMissingFieldException(seen, 549895, ApiModuleDetailSerializer.INSTANCE.getDescriptor());
        }
        this.schemaVersion = schemaVersion;
        this.buildId = buildId;
        this.id = id;
        // Each optional field tests its own bit, which is 2 to the power of its index. For
        // example, name is element 3, so it uses bit 8 and becomes "" when absent, whatever value
        // was passed in.
        this.name = (seen & 8) == 0 ? "" : name;
        this.summary = (seen & 16) == 0 ? "" : summary;
        this.authors = (seen & 32) == 0 ? CollectionsKt.emptyList() : authors;
        this.tags = (seen & 64) == 0 ? CollectionsKt.emptyList() : tags;
        // metamodule is true only if element 7 was read and its value was true.
        this.metamodule = (seen & 128) != 0 && metamodule;
        // A missing kind means "module".
        this.kind = (seen & 256) == 0 ? "module" : kind;
        // Optional fields with nullable types default to null, and the list fields default to an
        // empty list, so a missing list reads as empty rather than null.
        this.icon = (seen & 512) == 0 ? null : icon;
        this.stable = stable;
        this.stars = (seen & 2048) == 0 ? null : stars;
        this.starsRepository = (seen & 4096) == 0 ? null : starsRepository;
        this.detail = detail;
        this.updatedAt = updatedAt;
        this.license = (seen & 32768) == 0 ? null : license;
        this.homepage = (seen & 65536) == 0 ? null : homepage;
        this.support = (seen & 131072) == 0 ? null : support;
        this.compatibility = (seen & 262144) == 0 ? null : compatibility;
        this.source = source;
        this.readme = (seen & 1048576) == 0 ? null : readme;
        // releases, element 21, keeps each release as a raw JSON element.
        this.releases = (seen & 2097152) == 0 ? CollectionsKt.emptyList() : releases;
        this.health = (seen & 4194304) == 0 ? null : health;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiModuleDetail)) {
            return false;
        }
        ApiModuleDetail that = (ApiModuleDetail) other;
        // The required fields and the fields with non-null defaults are compared by calling equals
        // on this object's value; the fields that default to null go through Objects.equals.
        return schemaVersion == that.schemaVersion && buildId.equals(that.buildId) && id.equals(that.id) && name.equals(that.name)
                && summary.equals(that.summary) && authors.equals(that.authors) && tags.equals(that.tags) && metamodule == that.metamodule
                && kind.equals(that.kind) && Objects.equals(icon, that.icon) && stable.equals(that.stable) && Objects.equals(stars, that.stars)
                && Objects.equals(starsRepository, that.starsRepository) && detail.equals(that.detail) && updatedAt.equals(that.updatedAt)
                && Objects.equals(license, that.license) && Objects.equals(homepage, that.homepage) && Objects.equals(support, that.support)
                && Objects.equals(compatibility, that.compatibility) && source.equals(that.source) && Objects.equals(readme, that.readme)
                && releases.equals(that.releases) && Objects.equals(health, that.health);
    }

    @Override
    public int hashCode() {
        // Hashes the same 23 fields that equals compares, so equal details get equal hashes.
        return Objects.hash(schemaVersion, buildId, id, name, summary, authors, tags, metamodule, kind, icon, stable, stars, starsRepository,
                detail, updatedAt, license, homepage, support, compatibility, source, readme, releases, health);
    }

    @Override
    public String toString() {
        return "ApiModuleDetail(schemaVersion=" + schemaVersion + ", buildId=" + buildId + ", id=" + id + ", name=" + name + ", summary=" + summary
                + ", authors=" + authors + ", tags=" + tags + ", metamodule=" + metamodule + ", kind=" + kind + ", icon=" + icon
                + ", stable=" + stable + ", stars=" + stars + ", starsRepository=" + starsRepository + ", detail=" + detail
                + ", updatedAt=" + updatedAt + ", license=" + license + ", homepage=" + homepage + ", support=" + support
                + ", compatibility=" + compatibility + ", source=" + source + ", readme=" + readme + ", releases=" + releases
                + ", health=" + health + ")";
    }
}
