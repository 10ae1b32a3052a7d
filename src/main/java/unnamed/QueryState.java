package unnamed;

import java.util.List;

/** The search section's state: the entries that can be found. */
public final class QueryState {
    public final List<?> entries;

    public QueryState(List<?> entries) {
        this.entries = entries;
    }
}
