package unnamed;

/**
 * The remembered open/closed state of a collapsible section; TaskDispatcher kind 16 toggles it.
 */
public final class ExpandToggle {
    public final StateCell state;

    public ExpandToggle(ExpansionState initial) {
        this.state = new StateCell(initial);
    }
}
