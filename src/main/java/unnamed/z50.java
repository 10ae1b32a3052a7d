package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Collection picks; t0 is kotlin's single(): the one element of a one-element set. */
public final class z50 {
    private z50() {
    }

    public static String t0(Set<String> items) {
        return CollectionsKt.single(items);
    }
}
