/*
 * Node that forwards work and delayed or expired events to coroutines, but only when an
 * interaction source is present. process hands a block to the dispatcher and passes a suspension
 * straight back to the caller. onDelayed and onExpired launch undispatched coroutines on the
 * node's scope, but only once attached and only when the matching filter differs from the default
 * no-op handler.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchingNode extends BaseDispatchingNode {
   public DraggableState dispatcher;
   public boolean isEnabled;
   public Function3 enterFilter;
   public Function3 exitFilter;
   public boolean pending;

   @Override
   public final Object process(DispatchLambda block, Continuation continuation) {
      InteractionSource source = this.interactionSource;
      if (source != null) {
         // Returning COROUTINE_SUSPENDED lets the caller suspend; any other result is replaced by
         // Unit.
         Object result = this.dispatcher.dispatch(new DispatchLambda(block, this, source, (Continuation)null, (byte)5), continuation);
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }
      }

      // With no interaction source, the block is never run.
      return Unit.INSTANCE;
   }

   @Override
   public final void onDelayed(long position) {
      if (this.isAttached && !Intrinsics.areEqual(this.enterFilter, DefaultHandlers.NO_OP_ENTER)) {
         // UNDISPATCHED starts the coroutine on the current thread and runs it there until its
         // first suspension.
         BuildersKt.launch(this.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new StartDispatchLambda(this, position, (Continuation)null));
      }

   }

   @Override
   public final void onExpired(Velocity velocity) {
      if (this.isAttached && !Intrinsics.areEqual(this.exitFilter, DefaultHandlers.NO_OP_EXIT)) {
         InteractionSource source = this.interactionSource;
         if (source != null) {
            BuildersKt.launch(this.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new DispatchLambda(this, velocity, source, (Continuation)null, (byte)6));
         }
      }

   }

   @Override
   public final boolean isReady() {
      return this.isEnabled;
   }

   public DispatchingNode(Function1 canDispatch, boolean enabled, Orientation orientation, InteractionSource source) {
      super(canDispatch, enabled, orientation, source);
   }
}
