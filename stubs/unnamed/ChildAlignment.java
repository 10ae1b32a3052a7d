// Stand-in for Jetpack Compose's androidx.compose.ui.Alignment under the name BoxScope.align takes.
package unnamed;

public interface ChildAlignment extends ContentAlignment {
}
