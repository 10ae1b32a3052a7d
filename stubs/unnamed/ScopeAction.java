// Stand-in for a Jetpack Compose action run against a ScopeOwner with its own saved state: attach hands the
// owner and the state on to the block.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopeAction {
    public final Function2<ScopeOwner, Object, ?> block;
    public Object scopeState;

    public ScopeAction(Function2<ScopeOwner, Object, ?> block, Object scopeState) {
        this.block = block;
        this.scopeState = scopeState;
    }

    public void attach(ScopeOwner owner, Object state) {
        this.block.invoke(owner, state);
    }
}
