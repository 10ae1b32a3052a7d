// Stand-in for a suspend-until-answered dialog handle: visibility holds whether the dialog shows,
// continuation the continuation of the caller waiting for the answer; answer() hides the dialog and
// resumes it.
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public class DialogHandle {
    public static final class Visibility {
        private boolean value;

        public void set(boolean visible) {
            value = visible;
        }

        public boolean get() {
            return value;
        }
    }

    public final Visibility visibility = new Visibility();
    public CancellableContinuation<Unit> continuation;

    public void answer() {
        visibility.set(false);
        CancellableContinuation<Unit> waiting = continuation;
        continuation = null;
        if (waiting != null) {
            waiting.resumeWith(Unit.INSTANCE);
        }
    }
}
