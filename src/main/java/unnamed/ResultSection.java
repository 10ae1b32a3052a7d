/*
 * Composes the result section as a content lambda. Each invocation passes the latest results, the
 * status's search text and result status, and both callbacks to SectionRows under this section's
 * key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The result section: the search results matching the search text; picking one reports it. */
public final class ResultSection implements Function2 {
    public final SearchStatus status;
    public final long key;
    public final ContentCallback callback;
    public final ResultState resultState;
    public final ResultActions actions;
    public final ScopeBase density;
    public final ContentHost host;

    public ResultSection(SearchStatus status, long key, ContentCallback callback, ResultState resultState, ResultActions actions, ScopeBase density, ContentHost host) {
        this.status = status;
        this.key = key;
        this.callback = callback;
        this.resultState = resultState;
        this.actions = actions;
        this.density = density;
        this.host = host;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed mask goes unread. The key tells this section's rows apart, and
        // actions.onSelect is the callback a picked row reports to.
        SectionRows.show(composer, "ResultSection", key, resultState.results, status.searchText, status.resultStatus, actions.onSelect, callback);
        return Unit.INSTANCE;
    }
}
