package unnamed;

/**
 * A module picked in a multi-select list; entries are equal when their ids are equal so the
 * selection set holds each module once.
 */
public final class ModuleEntry {
    public final String id;

    public ModuleEntry(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModuleEntry && java.util.Objects.equals(this.id, ((ModuleEntry) other).id);
    }

    @Override
    public int hashCode() {
        return this.id != null ? this.id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ModuleEntry(id=" + this.id + ")";
    }
}
