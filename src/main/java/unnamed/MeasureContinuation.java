/*
 * Holds the saved state of a suspended NestedScrollState call. Resuming stores the result, sets
 * the sign bit of label and re-enters onPostFling with two zero values and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class MeasureContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final NestedScrollState owner;

   public MeasureContinuation(NestedScrollState owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.onPostFling(0L, 0L, this);
   }
}
