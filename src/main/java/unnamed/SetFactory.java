/*
 * Static helper that returns the set built by ViewUtils.newIntArraySet.
 */
package unnamed;

import java.util.Set;

public abstract class SetFactory {
    public static Set<int[]> emptyIntArraySet() {
        return ViewUtils.newIntArraySet();
    }
}
