// Stand-in for Jetpack Compose's androidx.compose.runtime.State<T> (the name collectAsState returns here).
package unnamed;

public interface ObservableState extends ValueState {
}
