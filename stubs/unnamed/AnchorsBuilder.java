// Stand-in for Jetpack Compose's DraggableAnchorsConfig: collects `value at position` anchors.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnchorsBuilder {
    public final Map<Object, Float> anchors = new LinkedHashMap<>();

    public void at(Object value, float position) {
        anchors.put(value, position);
    }
}
