// Stand-in for Jetpack Compose's SoftwareKeyboardController (LocalSoftwareKeyboardController): shows or hides
// the soft keyboard of the view the composition is shown in.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardController {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey("LocalSoftwareKeyboardController", () -> null);

    public final View view;
    public boolean visible;

    public SoftKeyboardController(View view) {
        this.view = view;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        if (visible) {
            view.requestFocus();
            manager.showSoftInput(view, 0);
        } else {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
