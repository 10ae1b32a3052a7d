package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Holds the open resource (stream, descriptor) behind a temporary file so it can be released
 * before the file is deleted.
 */
public final class ResourceHolder {
    private Closeable resource;

    public ResourceHolder(Closeable resource) {
        this.resource = resource;
    }

    /** Closes the held resource once; later calls do nothing. A failing close is ignored. */
    public void release() {
        Closeable current = this.resource;
        this.resource = null;
        if (current != null) {
            try {
                current.close();
            } catch (IOException ignored) {
            }
        }
    }
}
