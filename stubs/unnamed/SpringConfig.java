// Stand-in for Compose animation's SpringSpec (androidx.compose.animation.core).
package unnamed;

/** A spring with the given damping ratio and stiffness, done within visibilityThreshold of the target. */
public final class SpringConfig implements MotionSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public SpringConfig(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
