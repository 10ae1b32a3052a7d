package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality, handing on to kotlin.jvm.internal.Intrinsics. */
public final class EqualityChecks {
    private EqualityChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
