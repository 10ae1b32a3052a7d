package unnamed;

import java.util.List;

/**
 * Measures under the given packed constraints and returns the result.
 */
public interface MeasurePolicy {

    ViewHost measure(SizedFactory scope, List measurables, long constraints);

    /** maxIntrinsicWidth: the policy measured with its children under the given height gives the width. */
    default int b(LayoutScope scope, List measurables, int height) {
        return IntrinsicMeasure.measureWidth(this, scope, measurables, height, true);
    }

}
