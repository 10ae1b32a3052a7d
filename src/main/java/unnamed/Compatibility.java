package unnamed;

import java.util.Objects;

/**
 * What a registry module says it runs with: the lowest and highest manager version code
 * (either may be absent).
 */
public final class Compatibility {
    public final Integer minVersionCode;
    public final Integer maxVersionCode;

    public Compatibility(Integer minVersionCode, Integer maxVersionCode) {
        this.minVersionCode = minVersionCode;
        this.maxVersionCode = maxVersionCode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Compatibility && Objects.equals(minVersionCode, ((Compatibility) other).minVersionCode)
                && Objects.equals(maxVersionCode, ((Compatibility) other).maxVersionCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(minVersionCode, maxVersionCode);
    }

    @Override
    public String toString() {
        return "Compatibility(minVersionCode=" + minVersionCode + ", maxVersionCode=" + maxVersionCode + ")";
    }
}
