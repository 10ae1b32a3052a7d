/*
 * Holds the saved state of a suspended KpmManager call. Resuming stores the result, sets the sign
 * bit of label and re-enters refreshStatusLocked(false, this).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class AnchoredContinuation extends ContinuationBase {
   public boolean isStarted;
   public Mutex state;
   public Object result;
   public int label;
   public final KpmManager owner;

   public AnchoredContinuation(KpmManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit changes; the lower bits of label keep their value.
      this.label |= Integer.MIN_VALUE;
      return this.owner.refreshStatusLocked(false, this);
   }
}
