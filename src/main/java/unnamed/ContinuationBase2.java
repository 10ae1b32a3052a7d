package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** The suspend block of a select clause: called with a continuation, it gives the clause's result. */
public interface ContinuationBase2 extends Function1<Continuation<Object>, Object> {
}
