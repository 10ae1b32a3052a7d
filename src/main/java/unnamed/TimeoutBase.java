package unnamed;

import okio.AsyncTimeout;

/**
 * A timeout that a watchdog thread fires (okio.AsyncTimeout): onTimeout() runs when it fires, and
 * isTimedOut() ends the watch and tells whether it fired.
 */
public abstract class TimeoutBase extends AsyncTimeout {
    public abstract void onTimeout();

    @Override
    protected final void timedOut() {
        onTimeout();
    }

    public final boolean isTimedOut() {
        return exit();
    }
}
