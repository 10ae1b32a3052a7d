/*
 * Modifier element that creates and updates a ScrollNestingNode from a scroll connection and an
 * optional NestedScrollState. createNode builds a fresh node. updateNode rewires an existing one
 * in order: it releases the node's old state if that state points back to it, switches to the
 * cached state or to a new one, and, only for an attached node, makes the node the state's owner
 * with a new scope provider and a looked-up parent. equals and hashCode compare root and the
 * possibly null cache.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ElementFactory extends NodeElement {
    public final ScrollConnection root;
    public final NestedScrollState cache;

    public ElementFactory(ScrollConnection root, NestedScrollState cache) {
        this.root = root;
        this.cache = cache;
    }

    @Override
    public final NodeBase createNode() {
        return new ScrollNestingNode(this.root, this.cache);
    }

    @Override
    public final void updateNode(NodeBase node) {
        ScrollNestingNode nestedScrollNode = (ScrollNestingNode) node;
        nestedScrollNode.childNode = this.root;
        NestedScrollState nestedScrollState = nestedScrollNode.nestedState;
        // Detach the node from its previous state holder
        if (nestedScrollState.owner == nestedScrollNode) {
            // This branch is reached only when this node owns its old state, so a state owned by
            // another node is left untouched.
            nestedScrollState.owner = null;
            nestedScrollState.parent = null;
            nestedScrollState.scopeProvider = NestedScrollDefaults.DETACHED;
        }
        NestedScrollState nestedScrollState2 = this.cache;
        // With no cache, a new state is created on every update and the node never keeps its old
        // one. A cache that is already the node's state is kept as it is, without reassignment.
        if (nestedScrollState2 == null) {
            nestedScrollState2 = new NestedScrollState();
            nestedScrollNode.nestedState = nestedScrollState2;
            nestedScrollState = nestedScrollState2;
        } else if (nestedScrollState2 != nestedScrollState) {
            nestedScrollNode.nestedState = nestedScrollState2;
            nestedScrollState = nestedScrollState2;
        }
        // A node that is not attached only has its state reference switched; owner, cached value,
        // delegate, scope provider and parent are set in this method only when it is attached.
        if (nestedScrollNode.attached) {
            nestedScrollState.owner = nestedScrollNode;
            nestedScrollState.cachedValue = null;
            nestedScrollNode.delegateNode = null;
            nestedScrollState.scopeProvider = new TaskDispatcher(nestedScrollNode, (byte) 19);
            nestedScrollState.parent = nestedScrollNode.findParent();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ElementFactory)) {
            return false;
        }
        ElementFactory modifierNodeElement = (ElementFactory) obj;
        if (!Intrinsics.areEqual(modifierNodeElement.root, this.root)) {
            return false;
        }
        if (Intrinsics.areEqual(modifierNodeElement.cache, this.cache)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.root.hashCode() * 31;
        NestedScrollState nestedScrollState = this.cache;
        // A null cache contributes 0, which matches equals, where areEqual treats two null caches
        // as equal.
        return hashCode + (nestedScrollState != null ? nestedScrollState.hashCode() : 0);
    }
}
