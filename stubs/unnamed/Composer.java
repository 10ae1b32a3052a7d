// Stand-in for Jetpack Compose's androidx.compose.runtime.Composer (the interface every composable receives).
package unnamed;

public interface Composer {
}
