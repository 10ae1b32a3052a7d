package unnamed;

/** Whether a screen's side panel (opened from the header's navigation button) is open. */
public final class PanelState {
    public final MutableValueState open = new MutableValueState(Boolean.FALSE);

    public boolean isOpen() {
        return (Boolean) open.getValue();
    }

    public void toggle() {
        open.setValue(!isOpen());
    }
}
