package io.milksu.manager.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.milksu.manager.AppRuntime;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import unnamed.AndroidLocals;
import unnamed.BarStyle;
import unnamed.Composer;
import unnamed.DefaultComposer;
import unnamed.EdgeToEdgeApplier;
import unnamed.HostActivity;
import unnamed.KernelStatusViewModel;
import unnamed.LayoutMode;
import unnamed.LayoutModeLocal;
import unnamed.LayoutNode;
import unnamed.ModuleRepoViewModel;
import unnamed.ModuleViewModel;
import unnamed.Navigator;
import unnamed.ResultUtils;
import unnamed.TaskDispatcher;
import unnamed.ThemeSyncRunnable;
import unnamed.UiLocals;
import unnamed.UpdateStatusUi;
import unnamed.UpdateStatusViewModel;
import unnamed.UriHandler;
import unnamed.ViewModelOwnerLocal;
import unnamed.ViewModels;

/**
 * The launcher activity. It hosts the app's content in one root view, installs its one-shot
 * first-draw hook (TaskDispatcher kind 5) and applies edge-to-edge system-bar styling. It starts
 * the app's view models, composes the first screen (UpdateStatusUi.Content) and shows what the
 * composition records as views: a TextView per text, a Button per clickable node.
 */
public class MainActivity extends Activity implements HostActivity {
    /** Set once the first-draw hook is installed, so it is installed once per activity. */
    public boolean shouldRefresh;
    /** True once the decor view went through its first pre-draw. */
    public boolean firstDrawDone;
    /** The root the screen's content is shown in. */
    public FrameLayout contentRoot;
    /** The back stack; the status screen is the first destination. */
    public final Navigator navigator = new Navigator("status");
    public DefaultComposer composer;
    /** The composed node tree of the screen. */
    public LayoutNode screen;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** While started, checks once a frame (16 ms) whether a state or a collected flow changed, and shows it. */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (composer.recomposeIfInvalid()) {
                show();
            }
            main.postDelayed(this, 16);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentRoot = new FrameLayout(this);
        setContentView(contentRoot);
        new TaskDispatcher(this, (byte) 5).invoke();
        View decorView = getWindow().getDecorView();
        decorView.post(new ThemeSyncRunnable(new EdgeToEdgeApplier(), BarStyle.auto(), BarStyle.auto(), this, decorView));

        AppRuntime app = AppRuntime.get();
        composer = new DefaultComposer();
        AndroidLocals.provideTo(composer, this);
        boolean wide = getResources().getConfiguration().screenWidthDp >= 600;
        composer.provideRoot(LayoutModeLocal.LOCAL, wide ? LayoutMode.WIDE : LayoutMode.COMPACT);
        composer.provideRoot(UiLocals.URI_HANDLER, (UriHandler) uri -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri))));
        composer.provideRoot(ViewModelOwnerLocal.LOCAL, app);
        // The app-wide system integration state, then the screens' view models, kept by the application.
        KernelStatusViewModel.shared().refresh(false, true);
        ((UpdateStatusViewModel) viewModel(app, UpdateStatusViewModel.class)).load();
        ((ModuleRepoViewModel) viewModel(app, ModuleRepoViewModel.class)).refresh();
        ((ModuleViewModel) viewModel(app, ModuleViewModel.class)).reload(false, true);
        screen = composer.setContent((c, changed) -> {
            UpdateStatusUi.Content(navigator, 16f, true, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        main.postDelayed(frame, 16);
    }

    @Override
    protected void onStop() {
        main.removeCallbacks(frame);
        super.onStop();
    }

    private Object viewModel(AppRuntime app, Class<?> type) {
        return ResultUtils.obtainViewModel(Reflection.getOrCreateKotlinClass(type), app, null, ViewModels.defaultExtras(app), composer);
    }

    /** Rebuilds the views from the composed node tree. */
    public void show() {
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        addViews(column, screen);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column);
        contentRoot.removeAllViews();
        contentRoot.addView(scroll);
    }

    private void addViews(LinearLayout column, LayoutNode node) {
        if (node.onClick != null) {
            Button button = new Button(this);
            button.setText(String.join(" ", node.texts()));
            button.setEnabled(node.enabled);
            button.setOnClickListener(v -> {
                node.click();
                composer.recomposeIfInvalid();
                show();
            });
            column.addView(button);
            return;
        }
        if (node.text != null) {
            TextView text = new TextView(this);
            text.setText(node.text);
            column.addView(text);
        }
        for (LayoutNode child : node.children) {
            addViews(column, child);
        }
    }

    @Override
    protected void onDestroy() {
        composer.dispose();
        super.onDestroy();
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
