package unnamed;

/** Whether the overflow menu of a screen header's actions is expanded. */
public final class ActionState {
    public final MutableValueState menuExpanded = new MutableValueState(Boolean.FALSE);

    public boolean isExpanded() {
        return (Boolean) menuExpanded.getValue();
    }

    public void setExpanded(boolean expanded) {
        menuExpanded.setValue(expanded);
    }
}
