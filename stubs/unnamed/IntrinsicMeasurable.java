// Stand-in for Jetpack Compose's androidx.compose.ui.layout.IntrinsicMeasurable: a child that knows its
// intrinsic widths.
package unnamed;

public interface IntrinsicMeasurable extends Measurable {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);
}
