// Stand-in for Jetpack Compose's androidx.compose.ui.Modifier.Node: a node of a modifier chain with an attached
// flag and a coroutine scope that lives while the node is attached.
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public abstract class NodeBase {
    public boolean isAttached;
    private TaskScope scope;

    protected NodeBase() {
    }

    /** The node's scope: made on first use, cancelled when the node is detached. */
    public TaskScope getCoroutineScope() {
        if (scope == null) {
            scope = TaskScope.of(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined().plus(JobKt.Job(null))));
        }
        return scope;
    }

    /** The same scope under the name the drag nodes use. */
    public TaskScope coroutineScope() {
        return getCoroutineScope();
    }

    public void markAttached() {
        isAttached = true;
        onAttach();
    }

    public void markDetached() {
        onDetach();
        isAttached = false;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }

    protected void onAttach() {
    }

    protected void onDetach() {
    }
}
