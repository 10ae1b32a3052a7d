package unnamed;

import android.view.View;

import io.milksu.manager.ui.MainActivity;

/** Work done on the activity's first pre-draw: hands the decor view to MainActivity.onFirstDraw. */
public final class WindowCallbacks implements Runnable {
    public final View decorView;
    public final MainActivity activity;

    public WindowCallbacks(View decorView, MainActivity activity) {
        this.decorView = decorView;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onFirstDraw(decorView);
    }
}
