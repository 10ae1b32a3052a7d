// Stand-in for Compose UI's PointerEventPass (androidx.compose.ui.input.pointer).
package unnamed

/** The three passes every pointer event is dispatched in: Initial (parents first), Main, Final. */
enum class PointerPass {
    Initial,
    Main,
    Final,
}
