// Stand-in for Jetpack Compose's default MeasurePolicy intrinsics (LayoutNode's intrinsics measure scope):
// the policy measures its children under the given height and the width of its result is the intrinsic width.
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class IntrinsicMeasure {
    private IntrinsicMeasure() {
    }

    static int measureWidth(MeasurePolicy policy, LayoutScope scope, List measurables, int height, boolean max) {
        long constraints = Constraints.makeConstraints(0, Constraints.Infinity, 0, height);
        return policy.measure(new Scope(scope), wrap(measurables, max, height), constraints).getWidth();
    }

    /** Children that know their intrinsics answer with them; others are measured as they are. */
    private static List wrap(List measurables, boolean max, int height) {
        ArrayList<Measurable> out = new ArrayList<>();
        for (Object m : measurables) {
            Measurable child = (Measurable) m;
            if (!(child instanceof IntrinsicMeasurable)) {
                out.add(child);
                continue;
            }
            IntrinsicMeasurable im = (IntrinsicMeasurable) child;
            out.add(new Measurable() {
                @Override
                public Object parentData() {
                    return child.parentData();
                }

                @Override
                public Placeable measure(long constraints) {
                    int w = max ? im.maxIntrinsicWidth(height) : im.minIntrinsicWidth(height);
                    return new Placeable(w, Constraints.hasBoundedHeight(constraints) ? Constraints.maxHeight(constraints) : 0);
                }
            });
        }
        return out;
    }

    /** The measure scope of an intrinsic pass: the density and direction of the caller's scope. */
    private static final class Scope implements SizedFactory {
        private final LayoutScope base;

        Scope(LayoutScope base) {
            this.base = base;
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return base.getLayoutDirection();
        }

        @Override
        public float getDensity() {
            return base.getDensity();
        }

        @Override
        public float getFontScale() {
            return base.getFontScale();
        }
    }
}
