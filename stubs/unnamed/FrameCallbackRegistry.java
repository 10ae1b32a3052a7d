// Stand-in for the frame-callback list of Compose's AndroidUiDispatcher: callbacks waiting for the next frame,
// changed only under `lock`.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FrameCallbackRegistry {
    public final Object lock = new Object();
    public final List<FrameCallbackEntry> callbacks = new ArrayList<>();
}
