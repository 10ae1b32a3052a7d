/*
 * Draws the list section when called as a two-argument Kotlin function (composer, changed). invoke
 * passes SectionRows.show the key, the entries and open action from actions, the search text and
 * result status from status, and callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The list section under the search bar: the list's entries that match the search text. */
public final class ListSection implements Function2 {
    public final SearchStatus status;
    public final long key;
    public final ContentCallback callback;
    public final ListState listState;
    public final ListActions actions;
    public final ScopeBase density;
    public final ContentHost host;

    public ListSection(SearchStatus status, long key, ContentCallback callback, ListState listState, ListActions actions, ScopeBase density, ContentHost host) {
        this.status = status;
        this.key = key;
        this.callback = callback;
        this.listState = listState;
        this.actions = actions;
        this.density = density;
        this.host = host;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SectionRows.show(composer, "ListSection", key, actions.entries, status.searchText, status.resultStatus, actions.onOpen, callback);
        // Kotlin callers of a Function2 expect a value back, so the function returns Unit.INSTANCE
        // as Kotlin's Unit result.
        return Unit.INSTANCE;
    }
}
