package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;

/** Keys of coroutine context elements; JOB is the key a debug name is kept under (CoroutineName). */
public final class ContextKeys {
    public static final CoroutineContext.Key<CoroutineName> JOB = CoroutineName.Key;

    private ContextKeys() {
    }
}
