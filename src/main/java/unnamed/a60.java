package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List building (kotlin listOf). */
public final class a60 {
    private a60() {
    }

    @SafeVarargs
    public static <T> List<T> L(T... items) {
        return CollectionsKt.listOf(items);
    }
}
