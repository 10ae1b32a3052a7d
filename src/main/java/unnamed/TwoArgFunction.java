package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function of plain objects (kotlin.jvm.functions.Function2); the hand-compiled
 * suspend lambdas implement it as invoke(receiver, continuation).
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
