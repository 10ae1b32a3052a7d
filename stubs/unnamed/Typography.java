// Stand-in for Jetpack Compose material's Typography: named text styles as font sizes (sp).
package unnamed;

import java.util.Map;

public final class Typography {
    public final Map<String, Float> styles;

    public Typography(Map<String, Float> styles) {
        this.styles = styles;
    }
}
