package unnamed;

public final class ZeroCornerSize implements CornerSize {
   @Override
   public final float toPx(long size, ScopeBase density) {
      return 0.0F;
   }

   @Override
   public final boolean equals(Object other) {
      boolean sameType;
      if (this != other) {
         if (other instanceof ZeroCornerSize) {
            sameType = true;
         } else {
            sameType = false;
         }

         // Comparing 0.0 with itself always holds, so the type check alone decides the result.
         if (sameType && Float.compare(0.0F, 0.0F) == 0) {
            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(0.0F);
   }

   @Override
   public final String toString() {
      return "CornerSize(size = 0.0.px)";
   }
}
