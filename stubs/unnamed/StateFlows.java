// Stand-in for Jetpack Compose's StateFlow.collectAsState(): one remembered State per flow.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class StateFlows {
    private StateFlows() {
    }

    public static ObservableState collectAsState(Object flow, ComposerImpl composer) {
        boolean changed = composer.changedInstance(flow);
        Object value = composer.rememberedValue();
        if (changed || value == SlotSentinels.EMPTY) {
            // No collecting coroutine is launched here, unlike real collectAsState.
            value = new FlowState((StateFlow) flow);
            composer.updateRememberedValue(value);
        }
        FlowState state = (FlowState) value;
        composer.watch(state);
        return state;
    }
}
