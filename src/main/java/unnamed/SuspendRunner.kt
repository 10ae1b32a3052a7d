package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * Feeds every value of a shared flow to the collector given to run(). run() never returns
 * normally: it ends only when the calling coroutine is cancelled (or the collector throws).
 */
class SuspendRunner(private val source: SharedFlow<Any?>) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(collector: Any?): Nothing {
        source.collect(collector as FlowCollector<Any?>)
    }
}
