/*
 * Two suspend helpers move a value to an item index. One settles an AnimatedFloat on the index,
 * and the other scrolls a list to it, snapping first when the target is well outside the viewport.
 */
package unnamed

import kotlin.math.abs

suspend fun settleToIndex(
    animatable: AnimatedFloat,
    index: Int,
    settings: ValueState,
    velocity: Float,
    source: AnimatedFloat.() -> Unit,
) {
    // A positive velocity is dropped; only zero or negative velocities are passed on
    settleAnimated(
        animatable,
        index.toFloat(),
        (settings.value as AnimationSettings).spec,
        if (velocity > 0.0f) {
            0.0f
        } else {
            velocity
        },
        source,
    )
}

suspend fun scrollToIndexSuspend(
    scope: ScrollerScope,
    state: ScrollListState,
    index: Int,
    offset: Float,
    spec: FloatSpec,
) {
    val layout = ListScrollScope(scope, state, 1)
    val resolved = state.resolveIndex(index)
    state.pendingIndex.update(resolved)
    val forward = index > state.firstVisibleIndex
    val visibleCount = layout.lastVisibleIndex() - state.firstVisibleIndex + 1
    // Far away targets are first snapped close to the viewport, then animated the rest of the way
    if ((forward && index > layout.lastVisibleIndex() || !forward && index < state.firstVisibleIndex) &&
        abs(index - state.firstVisibleIndex) >= 3
    ) {
        val snapIndex = if (forward) {
            val candidate = index - visibleCount
            val first = state.firstVisibleIndex
            // A forward snap lands visibleCount items before the target, but never behind the
            // first visible item. With first 0, 5 visible and index 20, it snaps to 15.
            if (candidate < first) first else candidate
        } else {
            val candidate = visibleCount + index
            val first = state.firstVisibleIndex
            // A backward snap uses index plus visibleCount, capped at the first visible item. With
            // first 30, 5 visible and index 10, it snaps to 15.
            if (candidate <= first) candidate else first
        }
        layout.snapToItem(snapIndex, 0)
    }
    // The distance is measured after any snap, so the animation covers only what remains, plus the
    // extra offset.
    val distance = layout.distanceToItem(index) + offset
    animateFloat(0.0f, distance, spec, ScrollStepCallback(FloatHolder(), layout, 25))
}
