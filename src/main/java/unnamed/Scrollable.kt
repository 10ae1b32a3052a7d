package unnamed

/**
 * What the swipe shows while it is dragged: the y position of the touch and the progress of the swipe
 * (0 at rest, 1 swiped a full screen), as observable states.
 */
class Scrollable {
    val touchY: MutableValueHolder = StateFactory.mutableStateOf(0f)
    val progress: MutableValueHolder = StateFactory.mutableStateOf(0f)

    fun update(touchY: Float, progress: Float) {
        this.touchY.setValue(touchY)
        this.progress.setValue(progress)
    }
}
