// Stand-in for Jetpack Compose material3's ButtonElevation: elevation (dp) at rest, pressed, hovered, disabled.
package unnamed;

public final class ElevationStyle {
    public final float defaultElevation;
    public final float pressedElevation;
    public final float hoveredElevation;
    public final float disabledElevation;

    public ElevationStyle(float defaultElevation, float pressedElevation, float hoveredElevation, float disabledElevation) {
        this.defaultElevation = defaultElevation;
        this.pressedElevation = pressedElevation;
        this.hoveredElevation = hoveredElevation;
        this.disabledElevation = disabledElevation;
    }

    /**
     * No focused level and no animation here, unlike material3's ButtonElevation.
     */
    public float elevation(boolean enabled, boolean hovered, boolean pressed) {
        if (!enabled) {
            return disabledElevation;
        }
        return pressed ? pressedElevation : hovered ? hoveredElevation : defaultElevation;
    }
}
