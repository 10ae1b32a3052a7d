/*
 * Layout element that reports itself as transparent, returns itself from getSelf and declares no
 * intrinsic measurements; toString defers to the base class.
 */
package unnamed;

public final class FixedSizeSpacer extends LayoutElementBase implements LayoutElement {
   @Override
   public final boolean isTransparent() {
      return true;
   }

   @Override
   public final FixedSizeSpacer getSelf() {
      return this;
   }

   @Override
   public final boolean hasIntrinsics() {
      return false;
   }

   @Override
   public final String toString() {
      return super.toString();
   }
}
