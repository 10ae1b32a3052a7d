// Stand-in for Jetpack Compose's MutableState as some files name it: a snapshot mutable state cell.
package unnamed;

public class StateCell extends MutableValueState {
    public StateCell(Object value) {
        super(value);
    }
}
