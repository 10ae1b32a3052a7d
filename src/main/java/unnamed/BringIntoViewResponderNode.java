package unnamed;

import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

/**
 * The element that scrolls its content so a child's part comes into view; coordinates is where the
 * node itself sits.
 */
public class BringIntoViewResponderNode {
    public final LayoutCoordinates coordinates;

    public BringIntoViewResponderNode(LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }

    /**
     * The child's part to bring into view in the node's coordinates: bounds() (or the child's
     * whole size when it gives null) moved by the child's offset from the node.
     */
    public static Object localRect(BringIntoViewResponderNode node, LayoutCoordinates child, Function0<RectF> bounds) {
        RectF rect = bounds.invoke();
        RectF local = rect != null ? new RectF(rect) : new RectF(0f, 0f, child.getWidth(), child.getHeight());
        local.offset(child.getLeft() - node.coordinates.getLeft(), child.getTop() - node.coordinates.getTop());
        return local;
    }
}
