package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The source repository of a registry module: its host, owner/repo name, URL and the commit the
 * registry built from. All four are required in the registry's JSON.
 */
public final class ApiSource {
    public static final ApiSourceCompanion Companion = new ApiSourceCompanion();

    public final String host;
    public final String fullName;
    public final String url;
    public final String commit;

    public ApiSource(String host, String fullName, String url, String commit) {
        this.host = host;
        this.fullName = fullName;
        this.url = url;
        this.commit = commit;
    }

    /** The decoding constructor: seen has bit n set for each element n read. */
    public ApiSource(int seen, String host, String fullName, String url, String commit) {
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ApiSourceSerializer.INSTANCE.getDescriptor());
        }
        this.host = host;
        this.fullName = fullName;
        this.url = url;
        this.commit = commit;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiSource)) {
            return false;
        }
        ApiSource that = (ApiSource) other;
        return host.equals(that.host) && fullName.equals(that.fullName) && url.equals(that.url) && commit.equals(that.commit);
    }

    @Override
    public int hashCode() {
        return Objects.hash(host, fullName, url, commit);
    }

    @Override
    public String toString() {
        return "ApiSource(host=" + host + ", fullName=" + fullName + ", url=" + url + ", commit=" + commit + ")";
    }
}
