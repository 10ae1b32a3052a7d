package unnamed;

/** Owner of keyed entries; TaskDispatcher kind 26 indexes them by key (entries.associateBy { it.key }). */
public final class EntryHolder {
    public final Iterable entries;

    public EntryHolder(Iterable entries) {
        this.entries = entries;
    }
}
