// Stand-in for Jetpack Compose material3's CircularProgressIndicator (indeterminate).
package unnamed;

public final class Spinner {
    private Spinner() {
    }

    public static void draw(UiModifier modifier, long color, float strokeWidth, int trackColor, float gap, UiComposerImpl composer, int changed, int mask) {
        LayoutNode node = ComposeNodes.open(composer, "CircularProgressIndicator", modifier);
        // Ignores trackColor and gap; records only stroke and color.
        node.set("strokeWidth", strokeWidth);
        if (color != 0L) {
            node.set("color", ColorPacking.describe(color));
        }
        ComposeNodes.close(composer);
    }
}
