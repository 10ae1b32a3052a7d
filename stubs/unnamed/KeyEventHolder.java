// Stand-in for Jetpack Compose's androidx.compose.ui.input.key.KeyEvent: wraps the platform android.view.KeyEvent.
package unnamed;

import android.view.KeyEvent;

public class KeyEventHolder {
    public final KeyEvent event;

    public KeyEventHolder(KeyEvent event) {
        this.event = event;
    }
}
