// Stand-in for a suspend-until-answered dialog handle: b holds whether the dialog shows, c the
// continuation of the caller waiting for the answer; answer() hides the dialog and resumes it.
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public class cu4 {
    public static final class Visibility {
        private boolean value;

        public void b(boolean visible) {
            value = visible;
        }

        public boolean a() {
            return value;
        }
    }

    public final Visibility b = new Visibility();
    public CancellableContinuation<Unit> c;

    public void answer() {
        b.b(false);
        CancellableContinuation<Unit> waiting = c;
        c = null;
        if (waiting != null) {
            waiting.resumeWith(Unit.INSTANCE);
        }
    }
}
