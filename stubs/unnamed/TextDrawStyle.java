// Stand-in for Jetpack Compose's androidx.compose.ui.graphics.drawscope.DrawStyle (Fill or Stroke).
package unnamed;

public interface TextDrawStyle {
}
