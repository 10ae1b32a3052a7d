package unnamed

/** Pointer id comparison. */
object PointerIds {
    /** Whether two pointer ids name the same pointer. */
    @JvmStatic
    fun same(a: Long, b: Long): Boolean = a == b
}
