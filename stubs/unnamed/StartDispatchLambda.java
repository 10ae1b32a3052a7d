// Stand-in for the launched onDragStarted call of Jetpack Compose foundation's DraggableNode: calls the node's
// start block with the launch scope and the packed start position.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StartDispatchLambda implements Function2 {
    public final DispatchingNode node;
    public final long position;
    public final Continuation completion;

    public StartDispatchLambda(DispatchingNode node, long position, Continuation completion) {
        this.node = node;
        this.position = position;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return node.enterFilter.invoke(scope, position, continuation);
    }
}
