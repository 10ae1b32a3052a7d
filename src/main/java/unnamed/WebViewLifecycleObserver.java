/*
 * Lifecycle observer whose reaction is chosen by kind: 0 mirrors the target lifecycle state into a
 * LifecycleHolder and calls update, 1 tracks visibility from start and stop events, and any other
 * kind resumes or pauses a WebView.
 */
package unnamed;

import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class WebViewLifecycleObserver implements LifecycleEventObserver {
    /**
     * Must match the type of target, since each branch casts target without checking.
     */
    public final byte kind;
    public final Object target;

    public WebViewLifecycleObserver(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        switch (this.kind) {
            case 0:
                LifecycleHolder holder = (LifecycleHolder) this.target;
                // Throws NullPointerException for a null target before the state is stored.
                holder.getClass();
                holder.lifecycleState = lifecycleEvent.getTargetState();
                holder.update();
                break;
            case 1:
                VisibilityHolder visibilityHolder = (VisibilityHolder) this.target;
                // Only ON_START and ON_STOP change visible; every other event keeps its current
                // value.
                if (lifecycleEvent == Lifecycle.Event.ON_START) {
                    visibilityHolder.visible = true;
                } else if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
                    visibilityHolder.visible = false;
                }
                break;
            default:
                WebHolder holder2 = (WebHolder) this.target;
                // ON_RESUME resumes and ON_PAUSE pauses the WebView. Other events are ignored,
                // and a null WebView is skipped.
                switch (lifecycleEvent) {
                    case ON_RESUME:
                        WebView webView = holder2.webView;
                        if (webView != null) {
                            webView.onResume();
                        }
                        break;
                    case ON_PAUSE:
                        WebView webView2 = holder2.webView;
                        if (webView2 != null) {
                            webView2.onPause();
                        }
                        break;
                    default:
                        break;
                }
        }
    }
}
