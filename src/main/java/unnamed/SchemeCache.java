package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The dynamic colours of one scheme (materialkolor's MaterialDynamicColors): each colour role's
 * ARGB, kept by role name once computed.
 */
public final class SchemeCache {
    public final Map<String, Integer> colors = new HashMap<>();
}
