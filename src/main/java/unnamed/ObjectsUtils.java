package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe helpers handing on to kotlin.jvm.internal.Intrinsics.
 */
public final class ObjectsUtils {
    private ObjectsUtils() {
    }

    /** Null-safe equality: two nulls are equal, else first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Same as areEqual (a second name for it). */
    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Same as areEqual (the name ApkVerifier uses). */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Compares two ints: negative, 0 or positive (Intrinsics.compare). */
    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /** Content hash of a byte array (java.util.Arrays.hashCode; 0 for null). */
    public static int hashBytes(byte[] bytes) {
        return java.util.Arrays.hashCode(bytes);
    }
}
