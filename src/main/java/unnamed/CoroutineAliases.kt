package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Names the gesture coroutine uses for kotlin / kotlinx.coroutines types.

/** A continuation of any result (kotlin.coroutines.Continuation). */
typealias CoroutineContinuation = Continuation<Any?>

/** A coroutine context (the context the drag job's parent is taken from). */
typealias DensityScope = CoroutineContext

/** A coroutine scope (kotlinx.coroutines.CoroutineScope). */
typealias ScopeHolder = CoroutineScope

/** A job (kotlinx.coroutines.Job). */
typealias JobHandle = Job

/** A no-argument function (kotlin.jvm.functions.Function0). */
typealias Thunk = () -> Any?

/** The drag job: a CompletableDeferred<Unit>, completed with Unit when the drag ends. */
typealias ChildJob = CompletableDeferred<Unit>

/** A drag job that is a child of parent (kotlinx.coroutines.CompletableDeferred(parent)). */
fun ChildJob(parent: Job?): ChildJob = CompletableDeferred(parent)
