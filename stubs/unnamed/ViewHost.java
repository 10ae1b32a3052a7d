// Stand-in for Jetpack Compose's androidx.compose.ui.layout.MeasureResult: the measured size, the alignment
// lines and the block that places the children.
package unnamed;

import java.util.Map;

public interface ViewHost {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();
}
