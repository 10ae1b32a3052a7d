package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin one-argument function seen through the name the lazy-list key and content-type lambdas
 * are called by: transform hands the item on to invoke.
 */
public interface Transformer extends Function1<Object, Object> {
    default Object transform(Object item) {
        return invoke(item);
    }
}
