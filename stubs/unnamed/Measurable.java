// Stand-in for Jetpack Compose's androidx.compose.ui.layout.Measurable: a child that can be measured under
// packed Constraints, with the parent data its modifiers set.
package unnamed;

public interface Measurable {
    Object parentData();

    Placeable measure(long constraints);
}
