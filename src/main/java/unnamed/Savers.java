/*
 * Pairs a save function and a restore function into a WorkerKey through of; the private
 * constructor blocks instances.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Saver construction (Compose listSaver / Saver). */
public final class Savers {
    private Savers() {
    }

    public static WorkerKey of(Function2 save, Function1 restore) {
        return new WorkerKey(save, restore);
    }
}
