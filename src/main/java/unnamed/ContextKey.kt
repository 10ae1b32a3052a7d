package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** Keys of coroutine context elements. */
object ContextKey {
    /** The key of the context's Job (kotlinx.coroutines.Job.Key). */
    val JOB: CoroutineContext.Key<Job> = Job
}
