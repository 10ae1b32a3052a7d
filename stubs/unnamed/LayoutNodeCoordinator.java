// Stand-in for Jetpack Compose's NodeCoordinator: the layout owner it reports to and its pending measure request.
package unnamed;

public class LayoutNodeCoordinator {
    /** The owner (the ui root) that is told when something under it needs a new pass. */
    public static final class Owner {
        public boolean isDirty;
    }

    public final Owner owner;
    /** The measure request of the node, null when none was made. */
    public MeasureRequest request;

    public LayoutNodeCoordinator(Owner owner) {
        this.owner = owner;
    }
}
