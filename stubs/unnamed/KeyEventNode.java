// Stand-in for Jetpack Compose's androidx.compose.ui.input.key.KeyInputModifierNode.
package unnamed;

import android.view.KeyEvent;

public interface KeyEventNode {
    boolean onPreKeyEvent(KeyEvent event);

    boolean onKeyEvent(KeyEvent event);
}
