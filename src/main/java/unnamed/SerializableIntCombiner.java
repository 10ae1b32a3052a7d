package unnamed;

import java.io.Serializable;

/**
 * Serializable type that forwards every combine call to IntCombiner.DEFAULT.
 */
public final class SerializableIntCombiner extends IntCombiner implements Serializable {
   @Override
   public final int combine(int left, int right) {
      return IntCombiner.DEFAULT.combine(left, right);
   }
}
