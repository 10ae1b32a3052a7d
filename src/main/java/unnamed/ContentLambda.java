/*
 * Composable callback that calls ContentComposables.content with the seven captured styling and
 * state values and the given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
   public final boolean enabled;
   public final ShapeStyle shape;
   public final ColorStyle colors;
   public final boolean hasIcon;
   public final boolean isHovered;
   public final boolean isPressed;
   public final ElevationStyle elevation;

   public ContentLambda(boolean enabled, ShapeStyle shape, ColorStyle colors, boolean hasIcon, boolean isHovered, boolean isPressed, ElevationStyle elevation, int changed) {
      super();
      this.enabled = enabled;
      this.shape = shape;
      this.colors = colors;
      this.hasIcon = hasIcon;
      this.isHovered = isHovered;
      this.isPressed = isPressed;
      this.elevation = elevation;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // composerArg must be a Composer, or the cast throws ClassCastException.
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The flag word passed on comes from a fixed constant run through
      // RecomposeFlags.updateChangedFlags, not from the caller's value.
      int flags = RecomposeFlags.updateChangedFlags(196609);
      ContentComposables.content(this.enabled, this.shape, this.colors, this.hasIcon, this.isHovered, this.isPressed, this.elevation, composer, flags);
      return Unit.INSTANCE;
   }
}
