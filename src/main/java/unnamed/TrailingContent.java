/*
 * Composes a Switch whose checked state is read from an InputState and whose changes are written
 * straight back into it, with label as its content description.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A row's trailing switch: shows the Boolean value and flips it when enabled. */
public final class TrailingContent implements Function2 {
    public final String label;
    public final boolean enabled;
    public final InputState state;
    public final byte kind;

    public TrailingContent(String label, boolean enabled, InputState state, byte kind) {
        this.label = label;
        this.enabled = enabled;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Any value other than Boolean true, including null, shows the switch unchecked.
        boolean checked = Boolean.TRUE.equals(state.getValue());
        // Stores the new value in state, where the checked test above reads it on the next invoke.
        Function1 onChange = value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        LayoutNode toggle = ToggleNodes.toggle(composer, "Switch", checked, onChange, null, enabled, null);
        toggle.set("contentDescription", label);
        return Unit.INSTANCE;
    }
}
