package unnamed

/** Settings of a settle animation: the spec it animates with. */
class AnimationSettings(val spec: MotionSpec)
