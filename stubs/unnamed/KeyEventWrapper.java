// Stand-in for Jetpack Compose's boxed androidx.compose.ui.input.key.KeyEvent under the name the key input node
// uses (the wrapping lives in KeyEventHolder).
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper extends KeyEventHolder {
    public KeyEventWrapper(KeyEvent event) {
        super(event);
    }
}
