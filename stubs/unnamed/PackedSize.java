// Stand-in for Compose UI's IntSize equality (packed values, androidx.compose.ui.unit).
package unnamed;

public final class PackedSize {
    private PackedSize() {
    }

    /** Whether two packed sizes are the same. */
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
