// Stand-in for Jetpack Compose's FocusState: whether the element has focus.
package unnamed;

public class StateValue {
    private final boolean focused;

    public StateValue(boolean focused) {
        this.focused = focused;
    }

    public boolean isOn() {
        return focused;
    }
}
