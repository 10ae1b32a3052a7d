// Stand-in for Jetpack Compose material3's Text (the name BranchedComposable uses).
package unnamed;

public final class TextLabels {
    private TextLabels() {
    }

    public static void label(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, UiComposerImpl composer, int changed, int changed1, int mask) {
        // Every argument but text, modifier and colour is ignored.
        ComposeNodes.text(composer, "Text", text, modifier, color);
    }
}
