package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope (kotlinx.coroutines.CoroutineScope) under the name the Java files use. of()
 * gives a TaskScope view of any scope, for blocks that kotlinx hands a plain scope.
 */
public interface TaskScope extends CoroutineScope {
    static TaskScope of(CoroutineScope scope) {
        if (scope instanceof TaskScope) return (TaskScope) scope;
        return new ScopeView(scope);
    }

    /** A view of a scope under every scope name used here; it has the scope's context. */
    final class ScopeView implements TaskScope, CoroutineReceiver, EventScope, ChannelScope {
        public final CoroutineScope scope;

        public ScopeView(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public String toString() {
            return scope.toString();
        }
    }
}
