package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class RetryingCollector(
    private val delegate: FlowCollectorSource,
    private val retryLimit: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Each value goes to the delegate wrapped with the retry limit.
        delegate.collect(RetryAttempt(retryLimit, value))
        // Let other coroutines run before the next value is taken.
        yield()
    }

}
