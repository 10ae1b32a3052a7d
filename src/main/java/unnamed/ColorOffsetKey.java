/*
 * Value key made of two packed long values and a shape. The longs are compared through
 * PackedValues.areEqual and the shape null-safely.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ColorOffsetKey {
   public final long start;
   public final long end;
   public final Shape shape;

   public ColorOffsetKey(long start, long end, Shape shape) {
      super();
      this.start = start;
      this.end = end;
      this.shape = shape;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ColorOffsetKey) {
            ColorOffsetKey key = (ColorOffsetKey)other;
            if (!PackedValues.areEqual(this.start, key.start) || !PackedValues.areEqual(this.end, key.end) || !Intrinsics.areEqual(this.shape, key.shape)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = Long.hashCode(this.start);
      // end is folded into the running hash through HashUtils.mixLong. shape must be non-null
      // here, or hashCode throws NullPointerException.
      result = HashUtils.mixLong(this.end, result * 31, 31);
      return this.shape.hashCode() + result;
   }
}
