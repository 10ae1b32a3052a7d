// Stand-in for Jetpack Compose's TextFieldValue: the text and its selection.
package unnamed;

public class Repository {
    public final String text;
    public final int selectionStart;
    public final int selectionEnd;

    public Repository(String text, int selectionStart, int selectionEnd) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }
}
