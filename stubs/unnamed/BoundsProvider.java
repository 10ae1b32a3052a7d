// Stand-in for Compose foundation's focused-child bounds lambda of ContentInViewNode: the bounds of the
// focused child in the viewport, or null when there is none.
package unnamed;

public interface BoundsProvider {
    /** A Bounds, or null. */
    Object get();
}
