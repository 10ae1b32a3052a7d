package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A list screen's state: the flow of its items and the two keys (sort order and filter) whose change sends the
 * list back to its top.
 */
public final class ListScreenState {
    public final StateFlow itemsFlow;
    public final Object firstKey;
    public final Object secondKey;

    public ListScreenState(StateFlow itemsFlow, Object firstKey, Object secondKey) {
        this.itemsFlow = itemsFlow;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }
}
