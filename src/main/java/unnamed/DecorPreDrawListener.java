package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * One-shot pre-draw listener (the role of androidx.core's OneShotPreDrawListener): on the first
 * pre-draw it removes itself and runs the action; it also removes itself when the view detaches.
 */
public final class DecorPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    private final View view;
    private ViewTreeObserver observer;
    private final Runnable action;

    public DecorPreDrawListener(View view, Runnable action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    @Override
    public boolean onPreDraw() {
        removeListener();
        action.run();
        return true;
    }

    public void removeListener() {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        removeListener();
    }
}
