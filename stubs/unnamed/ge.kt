// Stand-in for Jetpack Compose animation-core's Animatable: animateTo jumps to the target value.
package unnamed

/** Stand-in for Jetpack Compose animation-core's AnimationSpec. */
interface p84<T> {
    val durationMillis: Int get() = 0
}

class ge<T, V>(initialValue: T) {
    var value: T = initialValue
        private set
    var targetValue: T = initialValue
        private set

    suspend fun animateTo(targetValue: T, animationSpec: p84<T>) {
        this.targetValue = targetValue
        value = targetValue
    }
}
