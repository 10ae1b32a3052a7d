// Stand-in for an unidentified UI toolkit internal: the shape handle that mx3 hands to its receiver.
package unnamed;

public class qf {
    public final Object shape;

    public qf(Object shape) {
        this.shape = shape;
    }
}
