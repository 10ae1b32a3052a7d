/*
 * Holds the theme's colours, typography, shapes and dimensions as final fields set once by the
 * constructor, so a built theme never changes.
 */
package unnamed;

/** The app theme: colours, typography, shapes and dimensions. */
public final class ThemeValues {
    public final ColorScheme colorScheme;
    public final TypeScale typography;
    public final ShapeSet shapes;
    public final Dimensions dimensions;

    public ThemeValues(ColorScheme colorScheme, TypeScale typography, ShapeSet shapes, Dimensions dimensions) {
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.shapes = shapes;
        this.dimensions = dimensions;
    }
}
