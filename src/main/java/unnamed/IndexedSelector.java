package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A Kotlin two-argument function (index, item) seen through the name the itemsIndexed key
 * lambdas are called by: select hands both on to invoke, the index boxed.
 */
public interface IndexedSelector extends Function2<Object, Object, Object> {
    default Object select(int index, Object item) {
        return invoke(Integer.valueOf(index), item);
    }
}
