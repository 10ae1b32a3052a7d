package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One module of the registry's module list: id, display name, one-line summary, authors, tags,
 * whether it is a metamodule, its kind, icon URL, stable release, star count (and the repository
 * the stars are counted on), the path of its detail document and when it was last updated.
 */
public final class ApiModuleSummary {
    /** The serializers of the list elements: authors [3] and tags [4] are lists of strings. */
    public static final Lazy[] childSerializers = new Lazy[13];

    static {
        childSerializers[3] = new SynchronizedLazy(() -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
        childSerializers[4] = new SynchronizedLazy(() -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
    }

    public final String id;
    public final String name;
    public final String summary;
    public final List<String> authors;
    public final List<String> tags;
    public final boolean metamodule;
    public final String kind;
    public final String icon;
    public final Stability stable;
    public final Integer stars;
    public final String starsRepository;
    public final String detail;
    public final String updatedAt;

    public ApiModuleSummary(String id, String name, String summary, List<String> authors, List<String> tags, boolean metamodule, String kind, String icon, Stability stable, Integer stars, String starsRepository, String detail, String updatedAt) {
        this.id = id;
        this.name = name;
        this.summary = summary;
        this.authors = authors;
        this.tags = tags;
        this.metamodule = metamodule;
        this.kind = kind;
        this.icon = icon;
        this.stable = stable;
        this.stars = stars;
        this.starsRepository = starsRepository;
        this.detail = detail;
        this.updatedAt = updatedAt;
    }

    /**
     * The decoding constructor: bit n of mask is set when element n was read. id, stable, detail
     * and updatedAt are required; the others take their defaults when absent.
     */
    public ApiModuleSummary(int mask, String id, String name, String summary, List authors, List tags, boolean metamodule, String kind, String icon, Stability stable, Integer stars, String starsRepository, String detail, String updatedAt) {
        if ((mask & 6401) != 6401) {
            PluginExceptionsKt.throwMissingFieldException(mask, 6401, ApiModuleSummarySerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = (mask & 2) == 0 ? "" : name;
        this.summary = (mask & 4) == 0 ? "" : summary;
        this.authors = (mask & 8) == 0 ? CollectionsKt.emptyList() : authors;
        this.tags = (mask & 16) == 0 ? CollectionsKt.emptyList() : tags;
        this.metamodule = (mask & 32) != 0 && metamodule;
        this.kind = (mask & 64) == 0 ? "module" : kind;
        this.icon = (mask & 128) == 0 ? null : icon;
        this.stable = stable;
        this.stars = (mask & 512) == 0 ? null : stars;
        this.starsRepository = (mask & 1024) == 0 ? null : starsRepository;
        this.detail = detail;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiModuleSummary)) {
            return false;
        }
        ApiModuleSummary that = (ApiModuleSummary) other;
        return id.equals(that.id) && name.equals(that.name) && summary.equals(that.summary) && authors.equals(that.authors)
                && tags.equals(that.tags) && metamodule == that.metamodule && kind.equals(that.kind) && Objects.equals(icon, that.icon)
                && stable.equals(that.stable) && Objects.equals(stars, that.stars) && Objects.equals(starsRepository, that.starsRepository)
                && detail.equals(that.detail) && updatedAt.equals(that.updatedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, summary, authors, tags, metamodule, kind, icon, stable, stars, starsRepository, detail, updatedAt);
    }

    @Override
    public String toString() {
        return "ApiModuleSummary(id=" + id + ", name=" + name + ", summary=" + summary + ", authors=" + authors + ", tags=" + tags
                + ", metamodule=" + metamodule + ", kind=" + kind + ", icon=" + icon + ", stable=" + stable + ", stars=" + stars
                + ", starsRepository=" + starsRepository + ", detail=" + detail + ", updatedAt=" + updatedAt + ")";
    }
}
