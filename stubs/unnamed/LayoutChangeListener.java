// Stand-in for Jetpack Compose's androidx.compose.ui.text.input.TextFieldValue as notifyFocusedRect takes it:
// the text and the packed selection (start high, end low).
package unnamed;

public final class LayoutChangeListener {
    public final String text;
    public final long selection;

    public LayoutChangeListener(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
