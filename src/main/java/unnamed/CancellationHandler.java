package unnamed;

/**
 * All three modes act the same way. The cause is ignored.
 */
public final class CancellationHandler implements Action {
   public final byte mode;
   public final TaskHandle job;
   public final Callback callback;

   public CancellationHandler(TaskHandle job, Callback callback, byte mode) {
      super();
      this.mode = mode;
      this.job = job;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object cause) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Callback callback = this.callback;
      TaskHandle job = this.job;
      Throwable error = (Throwable)cause;
      switch (mode) {
         case 0:
            // The callback runs only if the job has not completed yet. A completed job never
            // triggers it.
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
