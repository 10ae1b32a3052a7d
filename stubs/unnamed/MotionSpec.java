// Stand-in for Compose animation's AnimationSpec<Float> (androidx.compose.animation.core): the
// common type of the tween, spring and repeatable specs that AnimatedFloat animates with.
package unnamed;

/**
 * An animation spec for float values. The stand-in animations jump to their target, so a spec only
 * says how the animation would run (see TweenSpec, SpringConfig, RepeatForeverSpec).
 */
public interface MotionSpec {
}
