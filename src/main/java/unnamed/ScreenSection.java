/*
 * Shows, under the search bar, the entries from the screen root's model that match the current
 * search text. SectionRows.show does the filtering and layout, using this section's key, search
 * status and callback.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The screen section under the search bar: the screen's header entries that match the search text. */
public final class ScreenSection implements Function2 {
    public final SearchStatus status;
    public final long key;
    public final ContentCallback callback;
    public final ScreenState screenState;
    public final ScreenRoot screenRoot;
    public final ScopeBase density;
    public final ContentHost host;

    public ScreenSection(SearchStatus status, long key, ContentCallback callback, ScreenState screenState, ScreenRoot screenRoot, ScopeBase density, ContentHost host) {
        this.status = status;
        this.key = key;
        this.callback = callback;
        this.screenState = screenState;
        this.screenRoot = screenRoot;
        this.density = density;
        this.host = host;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object value = screenRoot.model.value;
        // A model value that is a List becomes the entries; anything else, null included, falls
        // back to a one-element list of the title. For example, a model of "abc" shows only
        // screenState.primary.
        java.util.List<?> entries = value instanceof java.util.List ? (java.util.List<?>) value : Collections.singletonList(screenState.primary);
        // No click function is passed, so a row click reaches only the callback.
        SectionRows.show(composer, "ScreenSection", key, entries, status.searchText, status.resultStatus, null, callback);
        return Unit.INSTANCE;
    }
}
