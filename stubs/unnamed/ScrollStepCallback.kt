// Stand-in for the per-frame block of Compose foundation's animateScrollToPage (a (value, velocity)
// lambda, kind 25 of the merged lambda class): scrolls by the change since the previous frame.
package unnamed

class ScrollStepCallback(
    private val previous: FloatHolder,
    private val scope: ListScrollScope,
    private val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        val delta = value - previous.value
        previous.value += scope.scrollBy(delta)
    }
}
