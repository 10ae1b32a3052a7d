// Stand-in for Compose UI's SemanticsConfiguration: the semantics properties a node's blocks set, by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsProperties implements SemanticsTarget {
    public final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public void set(String key, Object value) {
        values.put(key, value);
    }
}
