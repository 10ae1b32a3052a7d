package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Closing after use (kotlin.io.closeFinally): a failure while closing is added to cause. */
public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
