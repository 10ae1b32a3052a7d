/*
 * Maps stateIndex to a single BottomSheetState call. Indexes 0, 5 and 9 expand the sheet. Indexes
 * 1, 6, 8, 10 and any unlisted index hide it. Index 3 shows it. Indexes 2 and 4 animate to
 * Expanded only when that anchor exists, and index 7 shows the sheet only when it is Hidden.
 */
package unnamed

internal class PanelStateCoroutine(
    private val controller: BottomSheetState,
    private val stateIndex: Byte
) {
    suspend operator fun invoke() {
        when (stateIndex.toInt()) {
            0 -> controller.expand()
            1 -> controller.hide()
            // Expanded is requested only when controller.anchors.hasAnchorFor(Expanded) is true.
            // Otherwise this index does nothing.
            2 -> {
                if (controller.anchors.hasAnchorFor(SheetValue.Expanded)) {
                    controller.animateTo(SheetValue.Expanded, controller.animationSpec)
                }
            }
            3 -> controller.show()
            // Repeats index 2's guarded animation to Expanded, using the controller's own
            // animationSpec.
            4 -> {
                if (controller.anchors.hasAnchorFor(SheetValue.Expanded)) {
                    controller.animateTo(SheetValue.Expanded, controller.animationSpec)
                }
            }
            5 -> controller.expand()
            6 -> controller.hide()
            7 -> {
                // show() runs only when the current value is Hidden.
                if (controller.draggable.currentValue.value == SheetValue.Hidden) {
                    controller.show()
                }
            }
            8 -> controller.hide()
            9 -> controller.expand()
            10 -> controller.hide()
            else -> controller.hide()
        }
    }
}
