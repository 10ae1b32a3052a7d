/*
 * Random-access base for mutable lists whose subclasses must implement setReadOnly.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class BooleanListBase extends BaseMutableList implements RandomAccess {
   public abstract void setReadOnly(boolean readOnly);
}
