// Stand-in for a Jetpack Compose ui node that owns a NodeCoordinator (its layer/measure invalidation is done
// through the coordinator).
package unnamed;

public class CoordinatedNode {
    public LayoutNodeCoordinator coordinator;

    public CoordinatedNode(LayoutNodeCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
