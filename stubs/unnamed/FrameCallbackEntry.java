// Stand-in for the Choreographer.FrameCallback that Compose's AndroidUiFrameClock/AndroidUiDispatcher post:
// each frame hands the frame time (nanoseconds) on to onFrame.
package unnamed;

import android.view.Choreographer;

import kotlin.jvm.functions.Function1;

public final class FrameCallbackEntry implements Choreographer.FrameCallback {
    public final Function1<Long, ?> onFrame;

    public FrameCallbackEntry(Function1<Long, ?> onFrame) {
        this.onFrame = onFrame;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        this.onFrame.invoke(frameTimeNanos);
    }
}
