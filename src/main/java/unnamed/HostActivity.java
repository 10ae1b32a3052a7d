package unnamed;

import android.view.Window;

/** The activity that hosts the app's window (MainActivity). */
public interface HostActivity {
    Window getWindow();
}
