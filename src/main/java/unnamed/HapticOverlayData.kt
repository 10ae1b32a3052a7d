package unnamed

import kotlinx.coroutines.Job

/**
 * A press/hover overlay whose alpha fades: animationSpec is its animatable (null while the overlay
 * has none), onValueChanged publishes each frame's alpha to the alpha state the overlay is drawn
 * with, job is the fade that runs and current the interaction the overlay shows.
 */
class HapticOverlayData(var animationSpec: AnimatedFloat?) : AnimationNode() {
    val alpha: MutableValueHolder = StateFactory.mutableStateOf(animationSpec?.value ?: 0f)
    var job: Job? = null
    var current: Any? = null

    fun onValueChanged(value: Float) {
        alpha.setValue(value)
    }
}
