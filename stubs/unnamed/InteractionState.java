// Stand-in for a Jetpack Compose interaction state (as collectIsPressedAsState / collectIsFocusedAsState keep
// it): value is the list of interactions that have started and not yet ended.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InteractionState {
    public final List value = new ArrayList();

    /** Active while some interaction is going on. */
    public static boolean isActive(List interactions) {
        return !interactions.isEmpty();
    }
}
