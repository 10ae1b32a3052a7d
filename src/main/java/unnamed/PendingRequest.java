package unnamed;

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
      // The request is only described while the continuation's context holds no job; otherwise
      // Errors.illegalState is reached.
      if (continuation.context.get(ContextKeys.JOB) == null) {
         int hash = this.hashCode();
         RadixChecks.checkRadix(16);
         // Gives the hash in lowercase hex, e.g. 255 becomes "ff".
         String hex = Integer.toString(hash, 16);
         hex.getClass();
         return "Request@" + hex + "(currentBounds()=" + this.bounds.invoke() + ", continuation=" + continuation + ")";
      } else {
         Errors.illegalState();
         return null;
      }
   }
}
