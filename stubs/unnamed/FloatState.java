// Stand-in for Compose runtime's MutableFloatState (mutableFloatStateOf): an observable float state.
package unnamed;

public class FloatState extends MutableValueState {
    public FloatState(float value) {
        super(value);
    }

    public float getFloatValue() {
        return (Float) getValue();
    }

    public void setFloatValue(float value) {
        setValue(value);
    }
}
