package unnamed;

import kotlin.collections.CollectionsKt;

/** Collection sizing; hands on to kotlin's collectionSizeOrDefault. */
public final class SpacePreview {
    private SpacePreview() {
    }

    /** The size of a Collection, or defaultSize for any other Iterable. */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
