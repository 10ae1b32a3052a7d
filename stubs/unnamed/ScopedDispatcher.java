// Stand-in for Compose foundation's UpdatableAnimationState: animates a value to zero with spec while the
// value may be changed between frames. The stand-in jumps: each frame hands the whole remaining value on.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopedDispatcher {
    public final MotionSpec spec;
    public float value;

    public ScopedDispatcher(MotionSpec spec) {
        this.spec = spec;
    }

    /**
     * Runs frames until value is 0: beforeFrame gets the frame's delta (here all of value) and says
     * whether it was taken in full (false ends the animation); value then becomes 0 and afterFrame may
     * set a new value.
     */
    public void animateToZero(Function1<Float, Boolean> beforeFrame, Function0<?> afterFrame) {
        while (value != 0.0f) {
            float delta = value;
            if (!beforeFrame.invoke(delta)) {
                return;
            }
            value = 0.0f;
            afterFrame.invoke();
        }
    }
}
