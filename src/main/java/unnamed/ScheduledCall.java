package unnamed;

/**
 * Holds the outcome of a scheduled call so dispose can undo it.
 */
public final class ScheduledCall {
   public final Scheduler owner;
   public final Object key;
   public final DelayedHandler onSuccess;
   public final DelayedHandler onFailure;
   public final Object token;
   public final ContinuationBase2 scope;
   public final DelayedHandler onCancel;
   public Object lastResult;
   public int index;

   public ScheduledCall(Scheduler owner, Object key, DelayedHandler onSuccess, DelayedHandler onFailure, Object token, ContinuationBase2 scope, DelayedHandler onCancel) {
      super();
      this.owner = owner;
      this.key = key;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.token = token;
      this.scope = scope;
      this.onCancel = onCancel;
      // index starts at -1. It is read only when lastResult is a QueueSegment.
      this.index = -1;
   }

   public final void dispose() {
      Object current = this.lastResult;
      Disposable handle = null;
      // A queue segment cancels the slot at index, using the owner's context.
      if (current instanceof QueueSegment) {
         QueueSegment segment = (QueueSegment)current;
         int position = this.index;
         segment.onCancellation(position, this.owner.context);
      } else {
         // Otherwise only a Disposable is released. Null or any other value is left as is.
         if (current instanceof Disposable) {
            handle = (Disposable)current;
         }

         if (handle != null) {
            handle.dispose();
         }
      }

   }
}
