// Stand-in for Jetpack Compose material3's SheetState (a bottom sheet): expand(), show() and hide()
// animate to a target through animateTo(target, spec); anchors answers which values the sheet may
// take, draggable.currentValue holds the current value (animations jump to their target).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class BottomSheetState(initial: SheetValue = SheetValue.Hidden, skipPartiallyExpanded: Boolean = false) {
    class Anchors(val values: Set<SheetValue>) {
        fun hasAnchorFor(value: SheetValue): Boolean = value in values
    }

    class Draggable(initial: SheetValue) {
        val currentValue = MutableStateFlow(initial)
    }

    @JvmField
    val anchors = Anchors(
        if (skipPartiallyExpanded) setOf(SheetValue.Hidden, SheetValue.Expanded) else SheetValue.values().toSet()
    )

    @JvmField
    val draggable = Draggable(initial)

    /** The animation spec the sheet animates with. */
    @JvmField
    val animationSpec: Any? = null

    suspend fun expand() = animateTo(SheetValue.Expanded, animationSpec)

    suspend fun show() = animateTo(if (anchors.hasAnchorFor(SheetValue.PartiallyExpanded)) SheetValue.PartiallyExpanded else SheetValue.Expanded, animationSpec)

    suspend fun hide() = animateTo(SheetValue.Hidden, animationSpec)

    suspend fun animateTo(target: SheetValue, spec: Any?) {
        require(anchors.hasAnchorFor(target)) { "The sheet has no anchor for $target" }
        draggable.currentValue.value = target
    }
}
