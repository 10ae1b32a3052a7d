package unnamed;

import okhttp3.internal.http2.ErrorCode;

/** One HTTP/2 stream: closing it with an error code, and its connection's ping bookkeeping. */
public final class ConnectionHandle {
    public final PingState pingState;
    private volatile ErrorCode errorCode;

    public ConnectionHandle(PingState pingState) {
        this.pingState = pingState;
    }

    /** Closes the stream with code unless it is already closed. */
    public synchronized void closeWithError(ErrorCode code) {
        if (errorCode == null) {
            errorCode = code;
        }
    }

    /** The code the stream was closed with, or null while it is open. */
    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
