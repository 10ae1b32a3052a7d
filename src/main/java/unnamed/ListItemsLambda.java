/*
 * Fills a lazy list from an observed state read once per invocation: a List value gives one
 * clickable ListItem row per element. A row's click sends its item to the handler, then the
 * navigator.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The LazyColumn content of a list screen: one clickable row per collected item; a click goes to the
 * screen's handler and then to the item's destination.
 */
public final class ListItemsLambda implements Function1 {
    public final ListScreenState screenState;
    public final ScreenHandler handler;
    public final ScreenNavigator navigator;
    public final ObservableState observed;
    public final byte kind;

    public ListItemsLambda(ListScreenState screenState, ScreenHandler handler, ScreenNavigator navigator, ObservableState observed, byte kind) {
        this.screenState = screenState;
        this.handler = handler;
        this.navigator = navigator;
        this.observed = observed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        Object value = observed.getValue();
        // A null or non-List value gives no rows rather than a cast failure.
        List items = value instanceof List ? (List) value : Collections.emptyList();
        ((LazyItems) scope).items(items.size(), i -> items.get((Integer) i), new Function4() {
            @Override
            public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
                Object item = items.get((Integer) index);
                LayoutNode row = ComposeNodes.open(composer, "ListItem", null);
                // The handler is called first; if it throws, navigation for that item does not
                // happen.
                row.onClick = () -> {
                    handler.handle(item);
                    navigator.open(item);
                    return Unit.INSTANCE;
                };
                // The label is String.valueOf(item), so a null element shows as "null".
                ComposeNodes.text(composer, "Text", String.valueOf(item), null, 0L);
                ComposeNodes.close(composer);
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
