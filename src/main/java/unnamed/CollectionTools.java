package unnamed;

/** Collection sizing (see SpacePreview). */
public final class CollectionTools {
    private CollectionTools() {
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return SpacePreview.collectionSizeOrDefault(items, defaultSize);
    }
}
