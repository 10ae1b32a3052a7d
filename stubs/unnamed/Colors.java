// Stand-in for a Compose component colour set (e.g. a text field's or switch's colours): named colours as
// Compose Color values (packed longs).
package unnamed;

import java.util.Map;

public final class Colors {
    public final Map<String, Long> colors;

    public Colors(Map<String, Long> colors) {
        this.colors = colors;
    }

    public long color(String name) {
        Long value = colors.get(name);
        return value == null ? 0L : value;
    }
}
