package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Short names of kotlin.jvm.internal.Intrinsics: t = areEqual (null-safe equals). */
public final class lq1 {
    private lq1() {
    }

    public static boolean t(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
