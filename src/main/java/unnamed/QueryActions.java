package unnamed;

import kotlin.jvm.functions.Function1;

/** What the search section does: report a changed query. */
public final class QueryActions {
    public final Function1 onQueryChange;

    public QueryActions(Function1 onQueryChange) {
        this.onQueryChange = onQueryChange;
    }
}
