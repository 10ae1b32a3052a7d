package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines launch in the form the compiled code calls it (nulls mean the defaults). */
object CoroutineBuilders {
    /**
     * launch(context, start, block) on scope; block is a two-argument function object
     * (receiver, continuation) used as a `suspend CoroutineScope.() -> Unit`. mask is the
     * default-argument mask of the compiled call and carries no value.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
}
