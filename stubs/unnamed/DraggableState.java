// Stand-in for Jetpack Compose foundation's DraggableState: drag(MutatePriority.UserInput, block) runs a
// suspend block with a DragScope receiver; dispatchRawDelta applies one delta.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DraggableState {
    Object dispatch(Function2 block, Continuation continuation);

    void dispatchRawDelta(float delta);

    /** The receiver of a drag block. */
    interface DragScope {
        void dragBy(float pixels);
    }
}
