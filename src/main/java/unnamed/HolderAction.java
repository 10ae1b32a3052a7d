package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HolderAction implements Function0 {
   public final byte variant;
   public final LocalConsumerNode holder;

   public HolderAction(LocalConsumerNode holder, byte variant) {
      this.variant = variant;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      LocalConsumerNode holder = this.holder;
      Object value;
      switch (variant) {
         case 0:
            value = (SurfaceStyle)LocalReads.current(holder, SurfaceStyleLocal.LOCAL);
            break;
         case 1:
            value = (OverlayStyle)LocalReads.current(holder, OverlayStyleLocal.LOCAL);
            break;
         default:
            // Only this branch has a side effect; the other two only read.
            ColorUtils.controllerOf(holder).setVisible(false);
            value = Unit.INSTANCE;
      }

      return value;
   }
}
