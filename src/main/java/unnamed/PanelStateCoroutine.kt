package unnamed

internal class PanelStateCoroutine(
    private val controller: j14,
    private val stateIndex: Byte
) {
    suspend operator fun invoke() {
        when (stateIndex.toInt()) {
            0 -> controller.f()
            1 -> controller.d()
            // Expanded is requested only when controller.c.h(Expanded) is true. Otherwise this
            // index does nothing.
            2 -> {
                if (controller.c.h(k14.Expanded)) {
                    controller.b(k14.Expanded, controller.e)
                }
            }
            3 -> controller.g()
            4 -> {
                if (controller.c.h(k14.Expanded)) {
                    controller.b(k14.Expanded, controller.e)
                }
            }
            5 -> controller.f()
            6 -> controller.d()
            7 -> {
                // g() runs only when the current value is Hidden.
                if (controller.d.e.value == k14.Hidden) {
                    controller.g()
                }
            }
            8 -> controller.d()
            9 -> controller.f()
            10 -> controller.d()
            else -> controller.d()
        }
    }
}
