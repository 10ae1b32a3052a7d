package unnamed;

import android.graphics.RectF;

/**
 * The element that scrolls its content so a child's part comes into view (Compose
 * BringIntoViewResponderNode); coordinates is where the node itself sits.
 */
public class ox {
    public final yv2 coordinates;

    public ox(yv2 coordinates) {
        this.coordinates = coordinates;
    }

    /**
     * The child's part to bring into view in the node's coordinates: bounds() (or the child's
     * whole size when it gives null) moved by the child's offset from the node.
     */
    public static Object E1(ox node, yv2 child, x0 bounds) {
        RectF rect = bounds.invoke();
        RectF local = rect != null ? new RectF(rect) : new RectF(0f, 0f, child.getWidth(), child.getHeight());
        local.offset(child.getLeft() - node.coordinates.getLeft(), child.getTop() - node.coordinates.getTop());
        return local;
    }
}
