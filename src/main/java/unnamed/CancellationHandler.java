/*
 * Completion callback that runs the stored Function0 only while the job has not completed, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class CancellationHandler implements Function1 {
   public final byte mode;
   public final Job job;
   public final Function0 callback;

   public CancellationHandler(Job job, Function0 callback, byte mode) {
      super();
      this.mode = mode;
      this.job = job;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object cause) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Function0 callback = this.callback;
      Job job = this.job;
      // The cause is cast to Throwable; a null cause passes the cast.
      Throwable error = (Throwable)cause;
      // Mode 0, mode 1 and any other value all run the same check, so mode does not change the
      // outcome.
      switch (mode) {
         case 0:
            if (!job.isCompleted()) {
               callback.invoke();
            }
            break;
         case 1:
            if (!job.isCompleted()) {
               callback.invoke();
            }
            break;
         default:
            if (!job.isCompleted()) {
               callback.invoke();
            }
      }

      return unit;
   }
}
