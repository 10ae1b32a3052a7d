package unnamed;

/** Sends one degraded ping (payload 2, 0) on a connection. The byte is a tag of the call site. */
public final class PingRunnable implements Runnable {
    public final PingState state;

    public PingRunnable(PingState state, byte tag) {
        this.state = state;
    }

    @Override
    public void run() {
        state.writePing(false, 2, 0);
    }
}
