package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationBase {
   public ContinuationOwner owner;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      // The resumed value is stored before the label is flagged and runSuspending is re-entered
      // with this continuation.
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      return ColorUtils.runSuspending(null, null, null, this);
   }

   public SuspendingContinuation(Continuation completion) {
      super(completion);
   }
}
