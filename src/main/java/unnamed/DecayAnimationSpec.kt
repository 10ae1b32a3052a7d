package unnamed

/**
 * The swipe's position: a float index of the screens, maxIndex when the top screen rests in place and
 * maxIndex − 1 when it has been swiped fully away. The swipe animations drive it.
 */
class DecayAnimationSpec(initialValue: Float) {
    val position = AnimatedFloat(initialValue)

    /** The current position (a Float). */
    fun currentValue(): Any? = position.value
}
