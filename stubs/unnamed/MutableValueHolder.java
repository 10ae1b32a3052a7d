// Stand-in for Jetpack Compose's androidx.compose.runtime.MutableState<T>.
package unnamed;

public interface MutableValueHolder extends ValueState {
    void setValue(Object value);
}
