package io.milksu.manager.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.BarStyle;
import unnamed.EdgeToEdgeApplier;
import unnamed.HostActivity;
import unnamed.TaskDispatcher;
import unnamed.ThemeSyncRunnable;

/**
 * The launcher activity. It hosts the app's content in one root view, installs its one-shot
 * first-draw hook (TaskDispatcher kind 5) and applies edge-to-edge system-bar styling.
 */
public class MainActivity extends Activity implements HostActivity {
    /** Set once the first-draw hook is installed, so it is installed once per activity. */
    public boolean shouldRefresh;
    /** True once the decor view went through its first pre-draw. */
    public boolean firstDrawDone;
    /** The root the screen's content is shown in. */
    public FrameLayout contentRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentRoot = new FrameLayout(this);
        setContentView(contentRoot);
        new TaskDispatcher(this, (byte) 5).invoke();
        View decorView = getWindow().getDecorView();
        decorView.post(new ThemeSyncRunnable(new EdgeToEdgeApplier(), BarStyle.auto(), BarStyle.auto(), this, decorView));
    }

    /** Run by WindowCallbacks on the first pre-draw of the decor view. */
    public void onFirstDraw(View decorView) {
        if (!firstDrawDone) {
            firstDrawDone = true;
            decorView.requestApplyInsets();
            reportFullyDrawn();
        }
    }
}
