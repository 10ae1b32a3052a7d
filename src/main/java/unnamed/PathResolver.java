package unnamed;

import kotlin.collections.MapsKt;

/** Map sizing as kotlin-stdlib computes it. */
public final class PathResolver {
    private PathResolver() {
    }

    /** The initial capacity of a hash map that will hold expectedSize entries (MapsKt.mapCapacity). */
    public static int calculateCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
