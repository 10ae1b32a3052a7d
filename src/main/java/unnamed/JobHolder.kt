package unnamed

/** A mutable reference (the running drag job, or null) shared between a coroutine and its lambdas. */
class JobHolder {
    @JvmField
    var value: Any? = null
}
