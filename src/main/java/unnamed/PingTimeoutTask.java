/*
 * Timeout callback for a connection: when the timeout fires it cancels the connection and may then
 * schedule a ping on the connection's executor.
 */
package unnamed;

import java.net.SocketTimeoutException;

import okhttp3.internal.http2.ErrorCode;
import okio.AsyncTimeout;

public final class PingTimeoutTask extends AsyncTimeout {
    public final ConnectionHandle connection;

    public PingTimeoutTask(ConnectionHandle connectionHandle) {
        connection = connectionHandle;
    }

    @Override
    public final void timedOut() {

        this.connection.closeWithError(ErrorCode.CANCEL);

        PingState connectionPingState = this.connection.pingState;
        // Only one ping may be outstanding at a time
        synchronized (connectionPingState) {
            long pingSent = connectionPingState.pingSent;
            long pingAcked = connectionPingState.pingAcked;
            // If sent is already below acked, nothing more is scheduled; otherwise acked rises by
            // one and the deadline is set one second, 1,000,000,000 ns, ahead.
            if (pingSent < pingAcked) {
                return;
            }
            connectionPingState.pingAcked = pingAcked + 1L;
            connectionPingState.pingDeadline = System.nanoTime() + 1000000000L;
        }

        String name = connectionPingState.name;
        String name2 = Strings.concat(new StringBuilder(), name, " ping");
        PingRunnable pingRunnable = new PingRunnable(connectionPingState, (byte) 26);

        // Scheduled outside the lock, under the connection's name followed by " ping".
        TaskQueues.execute(connectionPingState.executor, name2, pingRunnable);
    }

    public final void checkTimeout() throws SocketTimeoutException {
        // exit() reports whether the timeout fired; if it did, the caller gets
        // SocketTimeoutException.
        if (this.exit()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
