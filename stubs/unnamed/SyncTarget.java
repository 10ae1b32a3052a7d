// Stand-in for Jetpack Compose's TextLayoutResultProxy: the laid-out text of a text field (its
// text and where the selection end sits).
package unnamed;

public class SyncTarget {
    public final String text;
    public final int selectionEnd;

    public SyncTarget(String text, int selectionEnd) {
        this.text = text;
        this.selectionEnd = selectionEnd;
    }
}
