/*
 * Animates controller to a value chosen by index, using the spec held in target: 0 gives 1f, 1 and
 * 2 give 0f, and any other index gives 20f. It suspends until the animation ends.
 */
package unnamed

internal class SliderValueAnimation(
    private val controller: Animatable<Float, *>,
    private val target: AnimationSpec<Float>,
    private val index: Byte
) {
    suspend operator fun invoke() {
        val value = when (index.toInt()) {
            0 -> 1f
            1 -> 0f
            2 -> 0f
            else -> 20f
        }
        controller.animateTo(
            targetValue = value,
            animationSpec = target
        )
    }
}
