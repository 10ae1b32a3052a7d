package unnamed

class PollingCollector(
    private val source: CallbackSource,
) {
    // Yields values from the source until it returns null
    suspend fun SequenceScope<Any>.run() {
        while (true) {
            // A null ends the sequence and is never yielded.
            val value = source.next() ?: break
            yield(value)
        }
    }
}
