// Stand-in for Jetpack Compose's androidx.compose.ui.unit.Constraints helpers under the name ConstraintsUtil; the
// packing math lives in Constraints (static members are inherited).
package unnamed;

public final class ConstraintsUtil extends Constraints {
    private ConstraintsUtil() {
    }
}
