// Stand-in for two suspend lambdas of Jetpack Compose foundation's DraggableNode, told apart by kind:
// 5 is the drag block handed to DraggableState.drag (it runs forEachDelta, turning each delta into dragBy along
// the orientation); 4 is DragGestureNode's forEachDelta feeding a drag's deltas to it; 6 is the launched onDragStopped call with the velocity along the orientation.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Continuation completion;
    public final byte kind;

    public DispatchLambda(Object first, Object second, Object third, Continuation completion, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.completion = completion;
        this.kind = kind;
    }

    private static float along(DispatchingNode node, float x, float y) {
        float value = node.orientation == Orientation.Horizontal ? x : y;
        return node.pending ? -value : value;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        if (kind == 4) {
            // DragGestureNode's forEachDelta: first holds the drag's packed deltas, each handed to the consumer
            for (Object delta : (java.util.List) first) {
                ((Function2) receiver).invoke(delta, continuation);
            }
            return Unit.INSTANCE;
        }
        if (kind == 5) {
            // first: the forEachDelta block, second: the node; the receiver is the DragScope
            DraggableState.DragScope dragScope = (DraggableState.DragScope) receiver;
            DispatchingNode node = (DispatchingNode) second;
            Function2 consumer = new Function2() {
                @Override
                public Object invoke(Object delta, Object cont) {
                    long packed = (Long) delta;
                    dragScope.dragBy(along(node, Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed)));
                    return Unit.INSTANCE;
                }
            };
            return ((Function2) first).invoke(consumer, continuation);
        }
        // kind 6: first: the node, second: the Velocity; the receiver is the launch scope
        DispatchingNode node = (DispatchingNode) first;
        Velocity velocity = (Velocity) second;
        return node.exitFilter.invoke(receiver, along(node, velocity.getX(), velocity.getY()), continuation);
    }
}
