// Stand-in for Jetpack Compose's androidx.compose.runtime.snapshots.Snapshot as far as the read observer goes.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Snapshot {
    public Function1 readObserver;

    public Snapshot(Function1 readObserver) {
        this.readObserver = readObserver;
    }

    public Function1 observer() {
        return readObserver;
    }
}
