package unnamed;

import java.util.concurrent.Executor;

/**
 * The degraded-ping bookkeeping of an HTTP/2 connection: how many degraded pings were sent and how
 * many pongs came back, the deadline for the next pong, the connection's name and the queue that
 * writes its frames.
 */
public final class PingState {
    /** Pongs received for degraded pings. */
    public long pingSent;
    /** Degraded pings sent. */
    public long pingAcked;
    public long pingDeadline;
    public final String name;
    public final Executor executor;
    private final PingWriter writer;

    public PingState(String name, Executor executor, PingWriter writer) {
        this.name = name;
        this.executor = executor;
        this.writer = writer;
    }

    /** Writes a ping frame with the two payload words; reply marks a pong. */
    public void writePing(boolean reply, int payload1, int payload2) {
        writer.writePing(reply, payload1, payload2);
    }

    /** Records a pong for a degraded ping. */
    public synchronized void pongReceived() {
        pingSent++;
    }

    /** Sends ping frames on the connection. */
    public interface PingWriter {
        void writePing(boolean reply, int payload1, int payload2);
    }
}
