/*
 * Steps an AnimatedFloat up by one whole unit after each delay, springing to successive integers
 * for as long as the calling scope stays active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.math.floor
import kotlin.time.Duration.Companion.milliseconds

class PulseAnimationLoop(
    private val enabled: Boolean,
    private val config: PulseConfig,
    private val animatable: AnimatedFloat,
) {
    suspend fun run(scope: CoroutineScope) {
        if (!enabled) {
            return
        }
        // Nothing to animate when all three value sets are the same instance
        val distinct = !(config.startValues === config.midValues && config.midValues === config.endValues)
        if (!distinct) {
            return
        }
        // Starts from the next integer above the current value: 2.4 floors to 2, so the first
        // target is 3.0.
        var target = floor((animatable.value as Number).toFloat()) + 1.0f
        while (scope.isActive) {
            delay((config.durationScale * 500.0f).toLong().milliseconds)
            animatable.animateTo(target, springOf(0.9f, 35.0f, null, 4))
            target += 1.0f
        }
    }
}
