package unnamed

/** Float helpers of the swipe gesture. */
object FloatMath {
    /**
     * The swipe progress: the progress the drag started from (base) plus the dragged fraction of
     * the visible size.
     */
    @JvmStatic
    fun combine(base: Float, fraction: Float): Float = base + fraction
}
