// Stand-in for a Jetpack Compose NestedScrollConnection that hands scroll deltas to a drag handler.
package unnamed;

public class DragConnection {
    public final DragHandler handler;

    public DragConnection(DragHandler handler) {
        this.handler = handler;
    }

    /** Offers the available vertical delta to the handler and returns what it consumed. */
    public float onPreScroll(float available) {
        return ((Number) handler.onDelta.invoke(available)).floatValue();
    }
}
