// Stand-in for Compose's debug-only warnings (they are logged, never thrown).
package unnamed;

import java.util.logging.Logger;

public final class Diagnostics {
    private static final Logger LOG = Logger.getLogger("Compose");

    private Diagnostics() {
    }

    public static void warn(String message) {
        LOG.warning(message);
    }
}
