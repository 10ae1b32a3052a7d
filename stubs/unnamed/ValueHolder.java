// Stand-in for Jetpack Compose's androidx.compose.runtime.State<T> as some files name it (and for the runtime's
// ValueHolder of a CompositionLocal): something whose current value is read with getValue().
package unnamed;

public interface ValueHolder {
    Object getValue();
}
