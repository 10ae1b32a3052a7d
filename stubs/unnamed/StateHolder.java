// Stand-in for a Compose component's shared state holder: the latest parameters of the composable, each in a
// snapshot mutable state (StateBinder pushes them after every composition).
package unnamed;

public class StateHolder {
    public final MutableValueState colors = new MutableValueState(null);
    public final MutableValueState typography = new MutableValueState(null);
    public final MutableValueState enabledFlag = new MutableValueState(Boolean.TRUE);
    public final MutableValueState checkedFlag = new MutableValueState(Boolean.FALSE);
    public final MutableValueState errorColors = new MutableValueState(null);
    public final MutableValueState shapes = new MutableValueState(null);
    public final MutableValueState iconState = new MutableValueState(null);
    public final MutableValueState contentState = new MutableValueState(null);
    public final MutableValueState textFieldState = new MutableValueState(null);
}
