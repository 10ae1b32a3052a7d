package unnamed;

import java.util.List;

/** The ids of the modules the app knows (installed from the repository), kept in a file store. */
public final class ModuleRegistry {
    private final FileStore store;

    public ModuleRegistry(FileStore store) {
        this.store = store;
    }

    public List<String> ids() {
        return store.readLines();
    }

    public boolean contains(String id) {
        return ids().contains(id);
    }

    /** Records id; returns false when it was known already. */
    public synchronized boolean add(String id) {
        List<String> ids = ids();
        if (ids.contains(id)) {
            return false;
        }
        ids.add(id);
        store.writeLines(ids);
        return true;
    }

    /** Forgets id; returns whether it was known. */
    public synchronized boolean remove(String id) {
        List<String> ids = ids();
        boolean removed = ids.remove(id);
        if (removed) {
            store.writeLines(ids);
        }
        return removed;
    }
}
