package unnamed;

import androidx.lifecycle.Lifecycle;

/** The lifecycle events (androidx.lifecycle.Lifecycle.Event) that observers here compare against. */
public final class LifecycleEvent {
    public static final Lifecycle.Event ON_START = Lifecycle.Event.ON_START;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;
    public static final Lifecycle.Event ON_RESUME = Lifecycle.Event.ON_RESUME;
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;

    private LifecycleEvent() {
    }
}
