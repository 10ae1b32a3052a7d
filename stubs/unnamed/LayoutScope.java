// Stand-in for Jetpack Compose's androidx.compose.ui.layout.IntrinsicMeasureScope: a Density plus the
// layout direction.
package unnamed;

public interface LayoutScope extends ScopeBase {
    LayoutDirection getLayoutDirection();
}
