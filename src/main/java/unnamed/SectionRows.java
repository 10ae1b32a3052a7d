/*
 * Filters a list of entries by a query and emits them inside one section node, either as rows or
 * as a single placeholder in their place. show opens the section, filters, and then opens one
 * Placeholder or one ListItem per match. It closes the section last, so every open has a matching
 * close.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared body of the search sections: the entries that contain the query (ignoring case) as clickable rows, or a
 * placeholder node (its mode: LOAD while loading, EMPTY when nothing matches).
 */
final class SectionRows {
    private SectionRows() {
    }

    static List<Object> filter(List<?> entries, String query) {
        ArrayList<Object> out = new ArrayList<>();
        // The query and each entry are lower-cased with Locale.ROOT, so a match does not depend on
        // the device locale. A null or empty query keeps every entry; for example, the query "Ab"
        // keeps "cab" but not "ba".
        String q = query == null ? "" : query.toLowerCase(Locale.ROOT);
        for (Object entry : entries) {
            if (q.isEmpty() || String.valueOf(entry).toLowerCase(Locale.ROOT).contains(q)) {
                out.add(entry);
            }
        }
        return out;
    }

    static void show(Object composer, String kind, long key, List<?> entries, String query, PlaceholderMode mode, Function1 onClick, ContentCallback callback) {
        LayoutNode section = ComposeNodes.open(composer, kind, null);
        section.set("key", key);
        List<Object> shown = filter(entries, query);
        // LOAD always shows the placeholder, even when entries match; any other mode shows it only
        // when nothing matched.
        if (mode == PlaceholderMode.LOAD || shown.isEmpty()) {
            LayoutNode placeholder = ComposeNodes.open(composer, "Placeholder", null);
            // Every mode other than LOAD is passed to the node as EMPTY.
            placeholder.set("mode", mode == PlaceholderMode.LOAD ? PlaceholderMode.LOAD : PlaceholderMode.EMPTY);
            ComposeNodes.close(composer);
        } else {
            for (Object entry : shown) {
                LayoutNode row = ComposeNodes.open(composer, "ListItem", null);
                // Each row's lambda keeps its own entry. The click function runs before the
                // callback, and either may be null.
                row.onClick = () -> {
                    if (onClick != null) {
                        onClick.invoke(entry);
                    }
                    if (callback != null) {
                        callback.open(entry);
                    }
                    return Unit.INSTANCE;
                };
                ComposeNodes.text(composer, "Text", String.valueOf(entry), null, 0L);
                ComposeNodes.close(composer);
            }
        }
        ComposeNodes.close(composer);
    }
}
