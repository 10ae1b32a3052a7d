package unnamed;

import kotlin.ResultKt;

/** Result checks: H(result) rethrows the exception of a failed result (kotlin throwOnFailure). */
public final class fd3 {
    private fd3() {
    }

    public static void H(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
