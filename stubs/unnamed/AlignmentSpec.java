// Stand-in for Jetpack Compose's androidx.compose.ui.Alignment under the name BoxWithConstraintsScope.align takes.
package unnamed;

public interface AlignmentSpec extends ContentAlignment {
}
