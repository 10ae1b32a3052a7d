// Stand-in for Jetpack Compose's androidx.compose.ui.graphics.Shape (a value compared by equals/hashCode).
package unnamed;

public interface Shape {
}
