package unnamed

/** A mutable boolean shared between a coroutine and the lambdas it launches. */
class Flag {
    @JvmField
    var value: Boolean = false
}
