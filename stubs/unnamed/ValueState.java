// Stand-in for Jetpack Compose's androidx.compose.runtime.State<T>: a readable observable value.
package unnamed;

public interface ValueState extends ValueHolder {
    Object getValue();
}
