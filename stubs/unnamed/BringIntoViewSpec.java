// Stand-in for Compose foundation's BringIntoViewSpec (androidx.compose.foundation.gestures): how far a
// scrollable scrolls to bring a child into view.
package unnamed;

public interface BringIntoViewSpec {
    /**
     * The scroll distance that brings a child at offset (its leading edge, relative to the viewport)
     * of the given size into a container of containerSize: 0 when no scroll is wanted.
     */
    float compute(float offset, float size, float containerSize);

    /** The companion: the default spec. */
    Defaults Companion = new Defaults();

    final class Defaults {
        /**
         * 0 when the child lies inside the container, or covers it on both sides; otherwise the
         * distance that aligns whichever edge (leading, or trailing with the container's end) is nearer.
         */
        public final BringIntoViewSpec defaultSpec = (offset, size, containerSize) -> {
            float trailingEdge = offset + size;
            if (offset >= 0.0f && trailingEdge <= containerSize) {
                return 0.0f;
            }
            if (offset < 0.0f && trailingEdge > containerSize) {
                return 0.0f;
            }
            return Math.abs(offset) < Math.abs(trailingEdge - containerSize) ? offset : trailingEdge - containerSize;
        };
    }
}
