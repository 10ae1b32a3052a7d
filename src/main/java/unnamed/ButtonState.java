package unnamed;

/** Whether a button's action is running; a running button does not take clicks. */
public final class ButtonState {
    public final MutableValueState busy = new MutableValueState(Boolean.FALSE);

    public boolean isBusy() {
        return (Boolean) busy.getValue();
    }

    public void setBusy(boolean value) {
        busy.setValue(value);
    }
}
