// Stand-in for Jetpack Compose's NestedScrollNode as TaskDispatcher reads it: its nested coroutine scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ScrollNode {
    CoroutineScope getCoroutineScope();
}
