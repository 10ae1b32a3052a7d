package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Map builders handing on to kotlin.collections.MapsKt. */
public final class MapUtils {
    private MapUtils() {
    }

    /** mapOf(vararg pairs). */
    public static Map of(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
