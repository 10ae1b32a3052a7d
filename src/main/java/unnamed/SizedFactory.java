package unnamed;

import java.util.Map;

public interface SizedFactory extends LayoutScope {
   /**
    * Passes null as the fourth argument, so the given factory lands in the last slot.
    */
   default ViewHost create(int width, int height, Map params, Action factory) {
      return this.createHost(width, height, params, null, factory);
   }

   default ViewHost createHost(int width, int height, Map params, Action rawViewFactory, Action insets) {
      // each dimension has to fit into 24 bits
      if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
         // Negative sizes also fail here, because their high bits are set.
         Assertions.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
      }

      return new SizedViewHost(width, height, params, rawViewFactory, this, insets);
   }
}
