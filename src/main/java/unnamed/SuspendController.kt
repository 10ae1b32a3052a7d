package unnamed

import kotlinx.coroutines.flow.SharedFlow

/**
 * Runs onEvent for every event of a shared flow. call() never returns normally: it ends only
 * when the calling coroutine is cancelled (or onEvent throws).
 */
class SuspendController(
    private val events: SharedFlow<Any?>,
    private val onEvent: suspend (Any?) -> Unit,
) {
    suspend fun call(): Nothing {
        events.collect { onEvent(it) }
    }
}
