// Stand-in for Jetpack Compose foundation's TextFieldDelegate.notifyFocusedRect: while the field has focus the
// value and mapping whose cursor rectangle the input session would get are kept on the state.
package unnamed;

public final class Layouts {
    private Layouts() {
    }

    public static void update(LayoutNodeHolder state, LayoutChangeListener value, LayoutUpdateTarget offsetMapping) {
        if (!state.isReady()) {
            return;
        }
        state.focusedValue = value;
        state.focusedMapping = offsetMapping;
    }
}
