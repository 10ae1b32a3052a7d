/*
 * Returns a suspend block that animates toward targetValue, with the action byte choosing how
 * animationData is cast: 0 for a haptic overlay, 1 for paint through animateBetween, anything else
 * for an AnimatedValueData spec.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun animateValueCoroutine(
    animationData: AnimationNode,
    targetValue: Float,
    action: Byte,
): suspend CoroutineScope.() -> Unit = {
    when (action.toInt()) {
        0 -> {
            val overlay = animationData as HapticOverlayData
            val spec = overlay.animationSpec
            if (spec != null) {
                // The curve follows direction: a target above the current value uses grow, and a
                // lower or equal one uses shrink.
                spec.animateTo(
                    targetValue,
                    if (spec.value < targetValue) OverlayAnimationSpecs.grow else OverlayAnimationSpecs.shrink,
                ) { overlay.onValueChanged(value) }

                // Only settling at zero cancels the overlay's job and clears both job and current.
                if (targetValue == 0f) {
                    overlay.job?.cancel()
                    overlay.job = null
                    overlay.current = null
                }
            }
        }

        1 -> {
            val paint = animationData as PaintData
            animateBetween(
                paint.animState,
                paint.startValue,
                targetValue,
                { paint.onAnimationUpdate(it) },
                { paint.onAnimationEnd() },
            )
        }

        else -> {
            val data = animationData as AnimatedValueData
            data.spec.animateTo(targetValue, animationSpec = data.end)
        }
    }
}
