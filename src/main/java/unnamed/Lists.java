package unnamed;

import java.util.Collections;
import java.util.List;

/** kotlin.collections list builders. */
public final class Lists {
    private Lists() {
    }

    /** A read-only list holding the one element (kotlin's listOf(element)). */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
