package unnamed

/**
 * A painted value animated from startValue with animState: each frame's value goes to the value
 * state it is drawn with, and finished becomes true when the animation has run to its end.
 */
class PaintData(val animState: AnimatedFloat, val startValue: Float) : AnimationNode() {
    val value: MutableValueHolder = StateFactory.mutableStateOf(startValue)
    val finished: MutableValueHolder = StateFactory.mutableStateOf(false)

    fun onAnimationUpdate(value: Float) {
        this.value.setValue(value)
    }

    fun onAnimationEnd() {
        finished.setValue(true)
    }
}
