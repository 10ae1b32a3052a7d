// Stand-in for Jetpack Compose material3's button container (shape, colours, elevation from its interaction
// state): records the resolved look in the node tree.
package unnamed;

public final class ContentComposables {
    private ContentComposables() {
    }

    public static void content(boolean enabled, ShapeStyle shape, ColorStyle colors, boolean hasIcon, boolean isHovered, boolean isPressed, ElevationStyle elevation, Composer composer, int changed) {
        LayoutNode node = ComposeNodes.open(composer, "ButtonContainer", null);
        node.enabled = enabled;
        if (shape != null) {
            node.set("shape", shape.toString());
        }
        if (colors != null) {
            node.set("containerColor", ColorPacking.describe(colors.containerColor(enabled)));
        }
        if (elevation != null) {
            node.set("elevation", elevation.elevation(enabled, isHovered, isPressed));
        }
        node.set("hasIcon", hasIcon);
        ComposeNodes.close(composer);
    }
}
