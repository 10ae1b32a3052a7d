// Stand-in for a Compose holder of a queued dispatcher that is flushed on demand (e.g. pending callbacks).
package unnamed;

import java.io.Flushable;

public class DispatcherHolder {
    public final Flushable dispatcher;

    public DispatcherHolder(Flushable dispatcher) {
        this.dispatcher = dispatcher;
    }
}
