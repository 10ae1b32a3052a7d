package unnamed;

import java.security.SecureRandom;

/** The app's shared source of secure random numbers. */
public final class ApkSigningUtils {
    public static final SecureRandom random = new SecureRandom();

    private ApkSigningUtils() {
    }
}
