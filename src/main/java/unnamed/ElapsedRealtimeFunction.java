/*
 * Function reference to SystemClock.elapsedRealtime that returns the milliseconds since boot,
 * including deep sleep, boxed as a Long on each invoke.
 */
package unnamed;

import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeFunction extends FunctionRef implements Function0 {
    /**
     * The FunctionRef metadata names the target class, the method and its signature.
     */
    public static final ElapsedRealtimeFunction INSTANCE = new ElapsedRealtimeFunction(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }

    public ElapsedRealtimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
