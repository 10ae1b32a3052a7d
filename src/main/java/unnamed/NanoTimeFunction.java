/*
 * Shared no-argument function reference to System.nanoTime that returns a fresh reading, boxed as
 * a Long, on each invoke; the superclass receives the owner, name and descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NanoTimeFunction extends FunctionReferenceImpl implements Function0 {

    public static final NanoTimeFunction INSTANCE = new NanoTimeFunction(0, System.class, "nanoTime", "nanoTime()J", 0);

    @Override
    public final Object invoke() {
        return System.nanoTime();
    }

    public NanoTimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
