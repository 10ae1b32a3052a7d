package unnamed;

import kotlin.text.CharsKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineName;

public final class PendingRequest {
   /**
    * Invoked on every toString call, so the printed bounds are current rather than fixed at
    * construction.
    */
   public final CopyShortcutUrlAction bounds;
   public final CancellableContinuation<Object> continuation;

   public PendingRequest(CopyShortcutUrlAction bounds, CancellableContinuation<Object> continuation) {
      this.bounds = bounds;
      this.continuation = continuation;
   }

   @Override
   public final String toString() {
      CancellableContinuation<Object> continuation = this.continuation;
      // A context with a coroutine name adds the name in brackets after the hash.
      if (continuation.getContext().get(CoroutineName.Key) == null) {
         int hash = this.hashCode();
         // Checks base 16 before Integer.toString. A hash of 255 prints as ff, and a negative hash
         // keeps its minus sign.
         CharsKt.checkRadix(16);
         String hex = Integer.toString(hash, 16);
         hex.getClass();
         return "Request@" + hex + "(currentBounds()=" + this.bounds.invoke() + ", continuation=" + continuation + ")";
      } else {
         return "Request@" + Integer.toString(this.hashCode(), 16) + "[" + continuation.getContext().get(CoroutineName.Key).getName()
               + "](currentBounds()=" + this.bounds.invoke() + ", continuation=" + continuation + ")";
      }
   }
}
