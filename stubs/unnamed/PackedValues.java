// Stand-in for Jetpack Compose's equality of packed inline values (Color, Offset, Size: one Long each).
package unnamed;

public final class PackedValues {
    private PackedValues() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
