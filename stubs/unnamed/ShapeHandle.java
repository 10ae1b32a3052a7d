// Stand-in for an unidentified UI toolkit internal: the shape handle that ShapeQueue hands to its receiver.
package unnamed;

public class ShapeHandle {
    public final Object shape;

    public ShapeHandle(Object shape) {
        this.shape = shape;
    }
}
