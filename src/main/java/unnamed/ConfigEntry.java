package unnamed;

/**
 * A configuration item picked in a multi-select list (at most 32 at a time); entries are equal
 * when their keys are equal so the selection set holds each item once.
 */
public final class ConfigEntry {
    public final String key;

    public ConfigEntry(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigEntry && java.util.Objects.equals(this.key, ((ConfigEntry) other).key);
    }

    @Override
    public int hashCode() {
        return this.key != null ? this.key.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ConfigEntry(key=" + this.key + ")";
    }
}
