// Stand-in for Jetpack Compose material3's Text: records the text (and its alignment) in the node tree.
package unnamed;

public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object decoration, TextAlignment align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ComposerImpl composer, int changed, int changed1, int mask) {
        LayoutNode node = ComposeNodes.text(composer, "Text", text, modifier, color);
        if (align != null) {
            node.set("align", align.toString());
        }
    }
}
