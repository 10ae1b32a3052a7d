/*
 * Record of one clause registered with a SelectImplementation. It holds the clause's key,
 * callbacks and token, plus a lastResult that dispose later releases.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.selects.SelectImplementation;

public final class ScheduledCall {
   public final SelectImplementation owner;
   public final Object key;
   public final Function3 onSuccess;
   public final Function3 onFailure;
   public final Object token;
   public final Function1 scope;
   public final Function3 onCancel;
   public Object lastResult;
   public int index;

   public ScheduledCall(SelectImplementation owner, Object key, Function3 onSuccess, Function3 onFailure, Object token, Function1 scope, Function3 onCancel) {
      super();
      this.owner = owner;
      this.key = key;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.token = token;
      this.scope = scope;
      this.onCancel = onCancel;
      // Starts at -1; dispose passes it to the segment only when lastResult is a QueueSegment.
      this.index = -1;
   }

   public final void dispose() {
      Object current = this.lastResult;
      DisposableHandle handle = null;
      // A QueueSegment is cancelled at the stored index with the owner's context, and a
      // DisposableHandle is disposed. Null or any other value leaves nothing to release.
      if (current instanceof QueueSegment) {
         QueueSegment segment = (QueueSegment)current;
         int position = this.index;
         segment.onCancellation(position, this.owner.getContext());
      } else {
         if (current instanceof DisposableHandle) {
            handle = (DisposableHandle)current;
         }

         if (handle != null) {
            handle.dispose();
         }
      }

   }
}
