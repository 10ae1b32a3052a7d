// Stand-in for Jetpack Compose material3's SnackbarHostState: the message shown at the bottom of a screen.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MessageHost {
    private final MutableValueState current = new MutableValueState(null);
    private final ArrayList<String> shown = new ArrayList<>();

    /** Shows message (replacing the one shown). */
    public synchronized void showMessage(String message) {
        shown.add(message);
        current.setValue(message);
    }

    public String getCurrentMessage() {
        return (String) current.getValue();
    }

    public void dismiss() {
        current.setValue(null);
    }

    /** Every message shown so far, oldest first. */
    public synchronized List<String> history() {
        return new ArrayList<>(shown);
    }
}
