// Stand-in for Jetpack Compose's TextFieldSelectionManager: disconnect(position) is deselect, which
// drops the selection (keeping the cursor at position when one is given).
package unnamed;

public class DisconnectHandler {
    public boolean hasSelection;
    public Object cursorPosition;

    public void disconnect(Object position) {
        hasSelection = false;
        cursorPosition = position;
    }
}
