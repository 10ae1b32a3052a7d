package unnamed

/** Base of the data an overlay animation block animates (see animateValueCoroutine). */
abstract class AnimationNode
