// Stand-in for Compose foundation's ContentInViewNode.Request: a pending bring-into-view request, its
// current bounds and the continuation resumed once the child is in view.
package unnamed;

import kotlin.coroutines.Continuation;

public final class ViewRequest {
    public final Source currentBounds;
    public final Continuation<Object> continuation;

    public ViewRequest(Source currentBounds, Continuation<Object> continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }

    /** The child's current bounds in the viewport: a Bounds, or null when it is gone. */
    public interface Source {
        Object update();
    }
}
