package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Collection helpers handing on to kotlin-stdlib's CollectionsKt.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new mutable set (insertion-ordered) with the elements of the iterable. */
    public static Set toMutableSet(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** The iterable's size when it is a Collection, else the given default. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
