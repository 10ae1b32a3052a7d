package unnamed;

import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The stable release of a registry module (the "stable" object): its version name and code, the
 * URL of its zip and the zip's size in bytes (0 when the registry does not give it). The
 * registry's summary calls the same value Stability.
 */
public class ApiStability {
    public final String version;
    public final int versionCode;
    public final String zipUrl;
    public final long size;

    public ApiStability(String version, int versionCode, String zipUrl, long size) {
        this.version = version;
        this.versionCode = versionCode;
        this.zipUrl = zipUrl;
        this.size = size;
    }

    /** The decoding constructor: version, versionCode and zipUrl are required. */
    public ApiStability(int seen, String version, int versionCode, String zipUrl, long size) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, StabilitySerializer.INSTANCE.getDescriptor());
        }
        this.version = version;
        this.versionCode = versionCode;
        this.zipUrl = zipUrl;
        this.size = (seen & 8) == 0 ? 0L : size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiStability)) {
            return false;
        }
        ApiStability that = (ApiStability) other;
        return version.equals(that.version) && versionCode == that.versionCode && zipUrl.equals(that.zipUrl) && size == that.size;
    }

    @Override
    public int hashCode() {
        return Objects.hash(version, versionCode, zipUrl, size);
    }

    @Override
    public String toString() {
        return "Stability(version=" + version + ", versionCode=" + versionCode + ", zipUrl=" + zipUrl + ", size=" + size + ")";
    }
}
