package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The empty read-only map (kotlin.collections.EmptyMap, which is not public to Java): its entries are
 * java.util.Collections.emptySet().
 */
public final class EmptyMap extends AbstractMap<Object, Object> {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}
