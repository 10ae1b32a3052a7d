// Stand-in for Jetpack Compose's bringSelectionEndIntoView coroutine of CoreTextField: asks the
// bring-into-view requester for the selection end, mapped to the shown text.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class SyncAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ErrorHandler requester;
    private final Repository value;
    private final SyncState state;
    private final SyncTarget layout;
    private final Session mapping;

    /**
     * completion, kind and state are ignored, and invoke asks at once rather than suspending until
     * in view.
     */
    public SyncAction(ErrorHandler requester, Repository value, SyncState state, SyncTarget layout, Session mapping, Continuation<?> completion, byte kind) {
        this.requester = requester;
        this.value = value;
        this.state = state;
        this.layout = layout;
        this.mapping = mapping;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        int end = value != null ? value.selectionEnd : layout.selectionEnd;
        requester.bringIntoView(mapping.originalToTransformed(end));
        return Unit.INSTANCE;
    }
}
