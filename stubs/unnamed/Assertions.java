// Stand-in for Jetpack Compose's internal throwIllegalStateException helper.
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
