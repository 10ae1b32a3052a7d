package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** Job checks: G(context) throws CancellationException once the context's job is no longer active. */
public final class e50 {
    private e50() {
    }

    public static void G(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
