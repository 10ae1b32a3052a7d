// Stand-in for Jetpack Compose foundation's NoOpOnDragStarted / NoOpOnDragStopped: suspend
// CoroutineScope.(value) -> Unit blocks that do nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DefaultHandlers {
    public static final Function3 NO_OP_ENTER = new NoOp();
    public static final Function3 NO_OP_EXIT = new NoOp();

    private DefaultHandlers() {
    }

    private static final class NoOp implements Function3 {
        @Override
        public Object invoke(Object scope, Object value, Object continuation) {
            return Unit.INSTANCE;
        }
    }
}
