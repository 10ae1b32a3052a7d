// Stand-in for Jetpack Compose's androidx.compose.runtime.PersistentCompositionLocalMap: the values provided
// for composition locals at a point of the composition. A key not provided reads as its default.
package unnamed;

import java.util.HashMap;

public final class LocalMap implements LocalValues {
    public static final LocalMap EMPTY_MAP = new LocalMap(new HashMap<>());

    private final HashMap<Object, Object> values;

    private LocalMap(HashMap<Object, Object> values) {
        this.values = values;
    }

    public LocalMap with(Object key, Object value) {
        HashMap<Object, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new LocalMap(copy);
    }

    public boolean contains(Object key) {
        return values.containsKey(key);
    }

    @Override
    public Object read(Object key) {
        if (values.containsKey(key)) {
            return values.get(key);
        }
        return key instanceof CompositionLocalKey ? ((CompositionLocalKey) key).defaultValue() : null;
    }
}
