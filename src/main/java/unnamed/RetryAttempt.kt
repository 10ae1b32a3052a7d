package unnamed

/**
 * One value handed on by RetryingCollector together with the retry limit it was collected under.
 */
data class RetryAttempt(val retryLimit: Int, val value: Any?)
