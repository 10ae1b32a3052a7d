package unnamed;

import kotlin.text.CharsKt;

public final class PendingRequest {
   public final CopyShortcutUrlAction bounds;
   public final SuspendedCall continuation;

   public PendingRequest(CopyShortcutUrlAction bounds, SuspendedCall continuation) {
      this.bounds = bounds;
      this.continuation = continuation;
   }

   @Override
   public final String toString() {
      SuspendedCall continuation = this.continuation;
      // A context with a coroutine name adds the name in brackets after the hash.
      if (continuation.context.get(ContextKeys.JOB) == null) {
         int hash = this.hashCode();
         CharsKt.checkRadix(16);
         // Gives the hash in lowercase hex, e.g. 255 becomes "ff".
         String hex = Integer.toString(hash, 16);
         hex.getClass();
         return "Request@" + hex + "(currentBounds()=" + this.bounds.invoke() + ", continuation=" + continuation + ")";
      } else {
         return "Request@" + Integer.toString(this.hashCode(), 16) + "[" + continuation.context.get(ContextKeys.JOB).getName()
               + "](currentBounds()=" + this.bounds.invoke() + ", continuation=" + continuation + ")";
      }
   }
}
