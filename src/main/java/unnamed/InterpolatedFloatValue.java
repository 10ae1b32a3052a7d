/*
 * Intrinsic sizes that blend two other IntrinsicSizes through ComposeUtils.lerp, weighted by a
 * mutable fraction. Each query asks both sources with the same arguments and lerps the pair.
 */
package unnamed;

public final class InterpolatedFloatValue implements IntrinsicSizes {
   public final IntrinsicSizes start;
   public final IntrinsicSizes end;
   /**
    * Not final, so changing it moves every later query between start and end. The constructor
    * seeds it with 1 when atEnd is true and with 0 otherwise.
    */
   public float fraction;

   public InterpolatedFloatValue(IntrinsicSizes start, IntrinsicSizes end, boolean atEnd) {
      super();
      this.start = start;
      this.end = end;
      float initial;
      if (atEnd) {
         initial = 1.0F;
      } else {
         initial = 0.0F;
      }

      this.fraction = initial;
   }

   @Override
   public final float minIntrinsicWidth(LayoutDirection direction) {
      return ComposeUtils.lerp(this.start.minIntrinsicWidth(direction), this.end.minIntrinsicWidth(direction), this.fraction);
   }

   @Override
   public final float maxIntrinsicWidth(LayoutDirection direction) {
      return ComposeUtils.lerp(this.start.maxIntrinsicWidth(direction), this.end.maxIntrinsicWidth(direction), this.fraction);
   }

   @Override
   public final float minIntrinsicHeight() {
      return ComposeUtils.lerp(this.start.minIntrinsicHeight(), this.end.minIntrinsicHeight(), this.fraction);
   }

   @Override
   public final float maxIntrinsicHeight() {
      return ComposeUtils.lerp(this.start.maxIntrinsicHeight(), this.end.maxIntrinsicHeight(), this.fraction);
   }
}
