package unnamed

/** A mutable float shared between a coroutine and the lambdas it launches. */
class FloatHolder {
    @JvmField
    var value: Float = 0f
}
