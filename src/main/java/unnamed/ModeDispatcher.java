package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModeDispatcher implements Function2 {
   public final byte variant;
   public final boolean checked;
   public final ToggleSpec spec;
   public final Function0 onToggle;

   public ModeDispatcher(boolean checked, ToggleSpec spec, Function0 onToggle, int changed, byte variant) {
      this.variant = variant;
      this.checked = checked;
      this.spec = spec;
      this.onToggle = onToggle;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      byte variant = this.variant;
      Unit result = Unit.INSTANCE;
      Function0 onToggle = this.onToggle;
      ToggleSpec spec = this.spec;
      boolean checked = this.checked;
      Composer current = (Composer)composer;
      ((Number)changed).intValue();
      // The 0 branch and the default make the same toggleRow call with the same arguments, so
      // every variant gives the same output.
      switch (variant) {
         case 0:
            // The flags come from the constant 385 passed through ChangedFlags.update, not from
            // the composer's changed argument.
            ToggleItems.toggleRow(checked, spec, onToggle, current, ChangedFlags.update(385));
            return result;
         default:
            ToggleItems.toggleRow(checked, spec, onToggle, current, ChangedFlags.update(385));
            return result;
      }
   }
}
