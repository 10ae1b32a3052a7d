// Stand-in for Jetpack Compose's Snapshot.withoutReadObservation written out: the current snapshot of the
// thread, a non-observing snapshot entered in its place and the previous one restored.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Snapshots {
    private static final ThreadLocal<Snapshot> CURRENT = new ThreadLocal<>();

    private Snapshots() {
    }

    public static Snapshot current() {
        return CURRENT.get();
    }

    /** Makes a snapshot without read observer current; returns it. */
    public static Snapshot enter(Snapshot previous) {
        Snapshot entered = new Snapshot(null);
        CURRENT.set(entered);
        return entered;
    }

    /** Makes previous current again, with its read observer. */
    public static void restore(Snapshot previous, Snapshot entered, Function1 observer) {
        if (previous != null) {
            previous.readObserver = observer;
        }
        CURRENT.set(previous);
    }
}
