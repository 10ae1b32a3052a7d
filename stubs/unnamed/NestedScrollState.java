// Stand-in for Jetpack Compose's androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher: the node that
// owns it, the parent connection and the provider of the nested coroutine scope.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public class NestedScrollState {
    public Object owner;
    public Object parent;
    public Function0 scopeProvider = NestedScrollDefaults.DETACHED;
    public Object cachedValue;

    /** The scope of the node this dispatcher is bound to. */
    public CoroutineScope getCoroutineScope() {
        CoroutineScope scope = (CoroutineScope) scopeProvider.invoke();
        if (scope == null) {
            throw new IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.");
        }
        return scope;
    }

    /**
     * dispatchPostFling: the fling velocity left after the children is offered to the parent; its answer
     * (a boxed Velocity) is returned, or zero velocity when there is no parent.
     */
    public Object onPostFling(long consumed, long available, Continuation continuation) {
        Object parent = this.parent;
        if (parent instanceof ScrollNestingNode) {
            parent = ((ScrollNestingNode) parent).childNode;
        }
        if (parent instanceof ScrollConnection) {
            return ((ScrollConnection) parent).toSize(consumed, available, continuation);
        }
        return new Velocity(0L);
    }
}
