package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Turns a value into something that survives being saved and back (Compose Saver): save gets
 * (scope, value), restore gets the saved form.
 */
public final class WorkerKey {
    private final Function2 save;
    private final Function1 restore;

    public WorkerKey(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    public Object save(Object value) {
        return value == null ? null : save.invoke(this, value);
    }

    public Object restore(Object saved) {
        return saved == null ? null : restore.invoke(saved);
    }
}
