// Stand-in for Jetpack Compose's ImeOptions: the keyboard settings of a text field (single line,
// the IME action).
package unnamed;

public class ImeOptions {
    public final boolean singleLine;
    public final int imeAction;

    public ImeOptions(boolean singleLine, int imeAction) {
        this.singleLine = singleLine;
        this.imeAction = imeAction;
    }
}
