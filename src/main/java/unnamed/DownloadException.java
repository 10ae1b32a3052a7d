package unnamed;

import java.io.IOException;

/** A refused download; reason says why. */
public final class DownloadException extends IOException {
    public final RejectionReason reason;

    public DownloadException(RejectionReason reason, String message) {
        super(message);
        this.reason = reason;
    }
}
