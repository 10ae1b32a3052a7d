package unnamed;

import kotlin.ExceptionsKt;

/** Attaches a suppressed exception to the one that is propagating (Kotlin's addSuppressed). */
public final class Suppression {
    private Suppression() {
    }

    public static void add(Throwable error, Throwable suppressed) {
        ExceptionsKt.addSuppressed(error, suppressed);
    }
}
