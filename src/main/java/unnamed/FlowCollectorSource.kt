package unnamed

/**
 * Receiver of the RetryAttempt values that RetryingCollector wraps.
 */
fun interface FlowCollectorSource {
    suspend fun collect(attempt: RetryAttempt)
}
