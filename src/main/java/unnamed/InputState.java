package unnamed;

/** The value a settings row edits: a switch state (Boolean) or a text. */
public final class InputState {
    public final MutableValueState value;

    public InputState(Object initial) {
        this.value = new MutableValueState(initial);
    }

    public Object getValue() {
        return value.getValue();
    }

    public void setValue(Object newValue) {
        value.setValue(newValue);
    }
}
