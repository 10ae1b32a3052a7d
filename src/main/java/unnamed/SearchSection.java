/*
 * Composes a SearchField bound to the query holder, then the entries of queryState filtered by
 * that text. Typing stores the new text in the holder first and then passes it to
 * actions.onQueryChange, so the holder already has the text when the action runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The search section: a field bound to the query holder, then the entries that match it. */
public final class SearchSection implements Function2 {
    public final long key;
    public final MutableValueHolder query;
    public final ContentCallback callback;
    public final QueryState queryState;
    public final QueryActions actions;
    public final ScopeBase density;
    public final ContentHost host;

    public SearchSection(long key, MutableValueHolder query, ContentCallback callback, QueryState queryState, QueryActions actions, ScopeBase density, ContentHost host) {
        this.key = key;
        this.query = query;
        this.callback = callback;
        this.queryState = queryState;
        this.actions = actions;
        this.density = density;
        this.host = host;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null query shows as an empty field and filters nothing out.
        String text = query.getValue() == null ? "" : String.valueOf(query.getValue());
        LayoutNode field = ComposeNodes.open(composer, "SearchField", null);
        field.text = text;
        field.onValueChange = typed -> {
            query.setValue(String.valueOf(typed));
            actions.onQueryChange.invoke(String.valueOf(typed));
            return Unit.INSTANCE;
        };
        ComposeNodes.close(composer);
        // The filter is the text read when composing began. Because SHOW is not LOAD, an empty
        // result shows the EMPTY placeholder and never a loading one.
        SectionRows.show(composer, "SearchSection", key, queryState.entries, text, PlaceholderMode.SHOW, null, callback);
        return Unit.INSTANCE;
    }
}
