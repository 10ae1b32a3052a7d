// Stand-in for Jetpack Compose's collectAsState() State over a kotlinx StateFlow: reads the flow's current value;
// the composer counts the composition stale once the flow moved on from the value last read.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class FlowState implements ObservableState {
    public final StateFlow flow;
    private volatile Object seen;

    public FlowState(StateFlow flow) {
        this.flow = flow;
        this.seen = flow.getValue();
    }

    @Override
    public Object getValue() {
        Object value = flow.getValue();
        seen = value;
        return value;
    }

    /** Whether the flow holds another value than the one last read. */
    public boolean isStale() {
        return flow.getValue() != seen;
    }
}
