package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The select in progress that a clause belongs to (kotlinx SelectImplementation): its context. */
public final class Scheduler {
    public final CoroutineContext context;

    public Scheduler(CoroutineContext context) {
        this.context = context;
    }
}
