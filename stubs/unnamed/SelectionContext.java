// Stand-in for Jetpack Compose foundation's SelectionLayout: which handle is being dragged and whether the
// selection is crossed.
package unnamed;

public class SelectionContext {
    public final boolean startHandle;
    public final CrossStatus crossStatus;

    public SelectionContext(boolean startHandle, CrossStatus crossStatus) {
        this.startHandle = startHandle;
        this.crossStatus = crossStatus;
    }

    public boolean isStartHandle() {
        return startHandle;
    }

    public CrossStatus crossStatus() {
        return crossStatus;
    }
}
