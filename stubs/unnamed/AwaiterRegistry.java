// Stand-in for Jetpack Compose's BroadcastFrameClock: the frame awaiters, changed only under `lock`.
package unnamed;

import java.util.ArrayList;

public final class AwaiterRegistry {
    public final Object lock = new Object();
    public final ArrayList<Awaiter> awaiters = new ArrayList<>();
}
