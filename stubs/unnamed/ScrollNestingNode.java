// Stand-in for Jetpack Compose's NestedScrollNode: the node of Modifier.nestedScroll holding the connection and
// the dispatcher it is bound to while attached.
package unnamed;

public final class ScrollNestingNode extends NodeBase implements ScrollNode {
    public ScrollConnection childNode;
    public NestedScrollState nestedState;
    public boolean attached;
    public Object delegateNode;
    /** The nearest nestedScroll node above this one, set by whoever builds the node chain. */
    public ScrollNestingNode parentNode;

    public ScrollNestingNode(ScrollConnection connection, NestedScrollState state) {
        this.childNode = connection;
        this.nestedState = state != null ? state : new NestedScrollState();
    }

    /** The parent nested scroll node, or null at the top. */
    public ScrollNestingNode findParent() {
        return parentNode;
    }

    @Override
    protected void onAttach() {
        attached = true;
        nestedState.owner = this;
        nestedState.cachedValue = null;
        nestedState.scopeProvider = new TaskDispatcher(this, (byte) 19);
        nestedState.parent = findParent();
    }

    @Override
    protected void onDetach() {
        attached = false;
        if (nestedState.owner == this) {
            nestedState.owner = null;
            nestedState.parent = null;
            nestedState.scopeProvider = NestedScrollDefaults.DETACHED;
        }
    }
}
