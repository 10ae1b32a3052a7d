// Stand-in for Jetpack Compose's pointer-input hit-path Node: a NodeParent (ComponentList) of its own with the
// pointer ids it tracks; dispatch passes the event to its children and reports whether anything down this branch
// is interested in it.
package unnamed;

public class PointerNode extends ComponentList {
    public final IndexedStore tracked = new IndexedStore(4);

    public boolean dispatch(ChangeScope scope, InputEvent event, EventTarget target, boolean inBounds) {
        boolean childHandled = dispatchToChildren(scope, event, target, inBounds);
        return childHandled || this.tracked.count > 0;
    }
}
