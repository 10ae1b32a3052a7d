package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Set building; hands on to kotlin's toSet (insertion order kept). */
public final class SetUtils {
    private SetUtils() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
