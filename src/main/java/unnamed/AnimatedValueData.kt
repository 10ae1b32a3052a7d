package unnamed

/** A value animated by spec (its animatable) with the animation spec end. */
class AnimatedValueData(val spec: AnimatedFloat, val end: MotionSpec) : AnimationNode()
