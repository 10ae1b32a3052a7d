package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin one-argument function seen through the name the list key lambdas are called by:
 * map hands the value on to invoke.
 */
public interface Mapper extends Function1<Object, Object> {
    default Object map(Object value) {
        return invoke(value);
    }
}
