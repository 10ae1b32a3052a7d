// Stand-in for Jetpack Compose foundation's androidx.compose.foundation.gestures.Orientation.
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
