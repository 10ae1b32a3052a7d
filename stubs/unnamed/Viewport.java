// Stand-in for Compose foundation's ScrollingLogic (androidx.compose.foundation.gestures): the scroll
// position of a scrollable, between 0 and maxValue px.
package unnamed;

public final class Viewport {
    public float value;
    public final float maxValue;

    public Viewport(float maxValue) {
        this.maxValue = maxValue;
    }

    /** Scrolls by delta px within [0, maxValue]; returns the part consumed. */
    public float scrollBy(float delta) {
        float next = Math.max(0.0f, Math.min(maxValue, value + delta));
        float consumed = next - value;
        value = next;
        return consumed;
    }
}
