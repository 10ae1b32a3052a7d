// Stand-in for Jetpack Compose's androidx.compose.ui.unit.Density under the name ConstrainedBoxScope takes.
package unnamed;

public interface DensityProvider extends ScopeBase {
}
