// Stand-in for Jetpack Compose's mutableIntStateOf(value).
package unnamed;

/**
 * Unlike Compose's MutableIntState, the int is kept boxed here.
 */
public final class IntHolder extends MutableValueState {
    public IntHolder(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
