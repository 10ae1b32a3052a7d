/*
 * Emits the header's action buttons into the composer as IconButton nodes, each opened and closed
 * before the next one starts. A clear button appears only while the query holder has non-empty
 * text, followed by scroll-to-top and an overflow toggle. The click lambdas keep the query holder,
 * the list state and the action state, so a tap acts on the state at tap time, not at composition
 * time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The header's actions: clear the search (when there is a query), go back to the top of the list, and the
 * overflow menu toggle.
 */
public final class ScreenActions implements Function2 {
    public final ScreenRoot screenRoot;
    public final JobStore listState;
    public final ScreenState screenState;
    public final ActionState actionState;
    public final MutableValueHolder query;

    public ScreenActions(ScreenRoot screenRoot, JobStore listState, ScreenState screenState, ActionState actionState, MutableValueHolder query) {
        this.screenRoot = screenRoot;
        this.listState = listState;
        this.screenState = screenState;
        this.actionState = actionState;
        this.query = query;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object current = query.getValue();
        // A null query, or one whose string form is empty, skips the clear button, so the number
        // of nodes in this slot changes with the query.
        if (current != null && !String.valueOf(current).isEmpty()) {
            LayoutNode clear = ComposeNodes.open(composer, "IconButton", null);
            clear.set("contentDescription", "Clear search");
            clear.onClick = () -> {
                // Clearing writes the empty string rather than null, so the next composition sees
                // an empty query and drops this button.
                query.setValue("");
                return Unit.INSTANCE;
            };
            ComposeNodes.close(composer);
        }
        LayoutNode top = ComposeNodes.open(composer, "IconButton", null);
        top.set("contentDescription", "Scroll to top");
        top.onClick = () -> {
            listState.scrollToItem(0);
            return Unit.INSTANCE;
        };
        ComposeNodes.close(composer);
        LayoutNode menu = ComposeNodes.open(composer, "IconButton", null);
        menu.set("contentDescription", "More options");
        // The flag is read here so the node shows this composition's menu state; the click reads
        // it again, so it flips the latest value.
        menu.set("expanded", actionState.isExpanded());
        menu.onClick = () -> {
            actionState.setExpanded(!actionState.isExpanded());
            return Unit.INSTANCE;
        };
        ComposeNodes.close(composer);
        return Unit.INSTANCE;
    }
}
