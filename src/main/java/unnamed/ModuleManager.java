package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the modules collected so far in store.
 */
public final class ModuleManager {
    public final List<ModuleInfo> store = new CopyOnWriteArrayList<>();
}
