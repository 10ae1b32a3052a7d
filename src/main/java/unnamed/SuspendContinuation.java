/*
 * Continuation for HapticNavigator.await that stores the resumed value in result, sets the sign
 * bit of labelBits, and re-enters await with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationBase {
    public final HapticNavigator navigator;
    public String key;
    public int labelBits;
    public Object result;

    public SuspendContinuation(HapticNavigator hapticNavigator, Continuation completion) {
        super(completion);
        this.navigator = hapticNavigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        Labels labels = HapticNavigator.labels;
        return this.navigator.await(null, false, this);
    }
}
