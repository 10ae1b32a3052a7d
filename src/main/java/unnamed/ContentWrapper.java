package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentWrapper implements Function2 {
   public final boolean selected;
   public final Function0 onClick;
   public final Modifier modifier;
   public final SurfaceShape shape;
   public final SurfaceColors colors;
   public final Function3 content;
   public final boolean enabled;
   public final float elevation;
   public final BorderSpec border;
   public final int changed;
   public final short defaultFlags;

   public ContentWrapper(boolean selected, Function0 onClick, Modifier modifier, SurfaceShape shape, SurfaceColors colors, Function3 content, boolean enabled, float elevation, BorderSpec border, int changed, int defaultFlags) {
      this.selected = selected;
      this.onClick = onClick;
      this.modifier = modifier;
      this.shape = shape;
      this.colors = colors;
      this.content = content;
      this.enabled = enabled;
      this.elevation = elevation;
      this.border = border;
      this.changed = changed;
      // The int is narrowed to a short, so only its low 16 bits are kept; 65537 would be stored as
      // 1.
      this.defaultFlags = (short)defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      Composer current = (Composer)composer;
      ((Number)changedArg).intValue();
      // Bit 0 is set on the captured flags before they pass through ChangedFlags.update. For
      // example, changed = 4 goes in as 5.
      int flags = ChangedFlags.update(this.changed | 1);
      // The composer and flags follow the captured values, and defaultFlags comes last, in the
      // order selectableSurface takes them.
      ResultUtils.selectableSurface(this.selected, this.onClick, this.modifier, this.shape, this.colors, this.content, this.enabled, this.elevation, this.border, current, flags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
