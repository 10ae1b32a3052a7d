package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** A new list of a collection followed by an iterable (Kotlin's Collection.plus(Iterable)). */
public final class ListMerge {
    private ListMerge() {
    }

    public static List concat(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}
