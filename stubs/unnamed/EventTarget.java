// Stand-in for the LayoutCoordinates of the parent passed down Compose's pointer-input hit path.
package unnamed;

public final class EventTarget {
}
