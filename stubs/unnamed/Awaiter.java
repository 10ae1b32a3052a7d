// Stand-in for Jetpack Compose's BroadcastFrameClock.FrameAwaiter: a withFrameNanos caller waiting for the next
// frame, with the frame callback and the continuation to resume.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class Awaiter {
    public final Function1<Long, ?> onFrame;
    public final Continuation<Object> continuation;

    public Awaiter(Function1<Long, ?> onFrame, Continuation<Object> continuation) {
        this.onFrame = onFrame;
        this.continuation = continuation;
    }
}
