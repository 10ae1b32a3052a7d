package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Base of the hand-compiled suspend lambdas (the part of kotlin-stdlib's internal SuspendLambda /
 * BaseContinuationImpl they use). It is itself the coroutine's continuation: resuming it runs
 * invokeSuspend with the result in raw form (a failure as kotlin's internal Failure, which
 * ResultUtils.throwOnFailure rethrows) and, once that returns something other than
 * COROUTINE_SUSPENDED, resumes completion with it; an exception thrown by invokeSuspend is passed on
 * as a failure. Unlike kotlin's create(value, completion), create takes the completion first.
 */
abstract class SuspendLambdaBase(
    /** Number of parameters of the lambda, counting the continuation. */
    val arity: Int,
    val completion: Continuation<Any?>?,
) : Continuation<Any?> {
    /** One step of the state machine; returns COROUTINE_SUSPENDED or the final result. */
    abstract fun invokeSuspend(result: Any?): Any?

    /** A fresh instance of the lambda bound to completion and its receiver/argument value. */
    abstract fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val raw: Any? = if (result.isFailure) ResultUtils.failureOf(result.exceptionOrNull()!!) else result.getOrNull()
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion?.resumeWith(outcome)
    }
}
