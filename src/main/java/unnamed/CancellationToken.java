package unnamed;

import java.io.IOException;

/** Asked before each step of a download; throws once the download has been cancelled. */
public interface CancellationToken {
    void check() throws IOException;
}
