package unnamed;

/** An entry that is looked up by its key. */
public class KeyedEntry {
    public final Object key;

    public KeyedEntry(Object key) {
        this.key = key;
    }
}
