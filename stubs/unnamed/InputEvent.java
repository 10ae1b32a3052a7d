// Stand-in for Jetpack Compose's InternalPointerEvent passed down the pointer-input hit path.
package unnamed;

public final class InputEvent {
}
