package unnamed;

import java.io.Closeable;

/** Closing after use (see Closeables). */
public final class l50 {
    private l50() {
    }

    public static void v(Closeable closeable, Throwable cause) {
        Closeables.closeFinally(closeable, cause);
    }
}
