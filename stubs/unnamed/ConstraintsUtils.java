// Stand-in for Jetpack Compose's androidx.compose.ui.unit.Constraints helpers under the name ConstraintsUtils; the
// packing math lives in Constraints (static members are inherited).
package unnamed;

public final class ConstraintsUtils extends Constraints {
    private ConstraintsUtils() {
    }
}
