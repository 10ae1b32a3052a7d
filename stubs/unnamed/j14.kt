// Stand-in for Jetpack Compose material3's SheetState (a bottom sheet): f() expands, g() shows, d()
// hides and b(target, spec) animates to a target; c answers which values the sheet may take, d.e
// holds the current value (animations jump to their target).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

typealias k14 = SheetValue

class j14(initial: SheetValue = SheetValue.Hidden, skipPartiallyExpanded: Boolean = false) {
    class Anchors(val values: Set<SheetValue>) {
        fun h(value: SheetValue): Boolean = value in values
    }

    class Draggable(initial: SheetValue) {
        val e = MutableStateFlow(initial)
    }

    @JvmField
    val c = Anchors(
        if (skipPartiallyExpanded) setOf(SheetValue.Hidden, SheetValue.Expanded) else SheetValue.values().toSet()
    )

    @JvmField
    val d = Draggable(initial)

    /** The animation spec the sheet animates with. */
    @JvmField
    val e: Any? = null

    val currentValue: SheetValue get() = d.e.value

    suspend fun f() = b(SheetValue.Expanded, e)

    suspend fun g() = b(if (c.h(SheetValue.PartiallyExpanded)) SheetValue.PartiallyExpanded else SheetValue.Expanded, e)

    suspend fun d() = b(SheetValue.Hidden, e)

    suspend fun b(target: SheetValue, spec: Any?) {
        require(c.h(target)) { "The sheet has no anchor for $target" }
        d.e.value = target
    }
}
