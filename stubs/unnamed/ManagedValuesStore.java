// Stand-in for the Jetpack Compose runtime's ManagedRetainedValuesStore: keeps retained values across
// compositions; it is entered once when installed into a composition and exited when it leaves.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ManagedValuesStore {
    public boolean isEntered;
    public boolean isComposing;
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public void enter() {
        isEntered = true;
    }

    public void exit() {
        isEntered = false;
        isComposing = false;
    }

    public Object retain(Object key, kotlin.jvm.functions.Function0 factory) {
        Object value = values.get(key);
        if (value == null && !values.containsKey(key)) {
            value = factory.invoke();
            values.put(key, value);
        }
        return value;
    }
}
