package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public interface SizedFactory extends LayoutScope {
   default ViewHost create(int width, int height, Map params, Function1 factory) {
      // The caller's factory goes into the parameter named insets, not into rawViewFactory.
      return this.createHost(width, height, params, null, factory);
   }

   /** MeasureScope.layout(width, height, alignmentLines, placementBlock): the name the measure policies call. */
   default ViewHost layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
      return this.create(width, height, alignmentLines, placementBlock);
   }

   default ViewHost createHost(int width, int height, Map params, Function1 rawViewFactory, Function1 insets) {
      // each dimension has to fit into 24 bits
      if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
         Assertions.fail("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
      }

      return new SizedViewHost(width, height, params, rawViewFactory, this, insets);
   }
}
