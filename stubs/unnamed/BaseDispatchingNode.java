// Stand-in for Jetpack Compose foundation's DragGestureNode: the node that turns pointer drags into drag
// start, the deltas (through process) and drag stop.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public abstract class BaseDispatchingNode extends NodeBase {
    public Function1 canDrag;
    public boolean enabled;
    public Orientation orientation;
    public InteractionSource interactionSource;

    protected BaseDispatchingNode(Function1 canDrag, boolean enabled, Orientation orientation, InteractionSource interactionSource) {
        this.canDrag = canDrag;
        this.enabled = enabled;
        this.orientation = orientation;
        this.interactionSource = interactionSource;
    }

    /** drag(forEachDelta): runs the delta block through the node's drag state. */
    public abstract Object process(DispatchLambda forEachDelta, Continuation continuation);

    /** A drag whose pointer moved by the packed deltas (x bits high, y low): they go through process. */
    public Object drag(java.util.List deltas, Continuation continuation) {
        return process(new DispatchLambda(deltas, null, null, null, (byte) 4), continuation);
    }

    /** onDragStarted(startedPosition). */
    public abstract void onDelayed(long startedPosition);

    /** onDragStopped(velocity). */
    public abstract void onExpired(Velocity velocity);

    /** startDragImmediately. */
    public abstract boolean isReady();
}
