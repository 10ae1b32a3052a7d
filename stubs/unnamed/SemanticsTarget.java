// Stand-in for Compose UI's SemanticsPropertyReceiver: where a semantics block sets properties by key.
package unnamed;

public interface SemanticsTarget {
    void set(String key, Object value);
}
