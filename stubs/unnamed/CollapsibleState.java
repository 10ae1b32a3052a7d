// Stand-in for a collapsible container state read by a text field's measure policy: whether it is collapsed.
package unnamed;

public class CollapsibleState implements LayoutStateHolder {
    public boolean collapsed;

    public CollapsibleState(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public boolean isCollapsed() {
        return collapsed;
    }
}
