// Stand-in for Jetpack Compose material3's Text (with an onTextLayout slot) under the names LoadingLambda and
// BranchedComposable use.
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static void drawText(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, UiComposerImpl composer, int changed, int changed1, int mask) {
        // Only text, modifier, colour and a non-zero fontSize are kept; Compose's Text also
        // applies style, weight, maxLines, overflow and onTextLayout.
        LayoutNode node = ComposeNodes.text(composer, "Text", text, modifier, color);
        if (fontSize != 0L) {
            node.set("fontSize", TimeUtils.describe(fontSize));
        }
    }

    public static void label(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, UiComposerImpl composer, int changed, int changed1, int mask) {
        drawText(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask);
    }
}
