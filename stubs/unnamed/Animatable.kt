// Stand-in for Jetpack Compose animation-core's Animatable: animateTo jumps to the target value.
package unnamed

/** Stand-in for Jetpack Compose animation-core's AnimationSpec. */
interface AnimationSpec<T> {
    val durationMillis: Int get() = 0
}

class Animatable<T, V>(initialValue: T) {
    var value: T = initialValue
        private set
    var targetValue: T = initialValue
        private set

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>) {
        this.targetValue = targetValue
        value = targetValue
    }
}
