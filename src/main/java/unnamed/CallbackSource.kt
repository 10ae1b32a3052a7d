package unnamed

/**
 * Pull source: each next() gives the following value, or null when there is none left.
 */
fun interface CallbackSource {
    fun next(): Any?
}
