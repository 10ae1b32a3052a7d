/*
 * Fills a pull-to-refresh box's content. Each invocation collects the screen's item flow as
 * composition state, then renders the list body through ComposeLambda with the held list state,
 * scroll behavior, handler and navigator.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The content slot of a pull-to-refresh box: the list screen's items (ComposeLambda's list body). */
public final class RefreshContentLambda implements Function3 {
    public final RefreshState refreshState;
    public final ScrollBehavior scrollBehavior;
    public final ListState listState;
    public final ListSource source;
    public final byte kind;

    public RefreshContentLambda(RefreshState refreshState, ScrollBehavior scrollBehavior, ListState listState, ListSource source, byte kind) {
        this.refreshState = refreshState;
        this.scrollBehavior = scrollBehavior;
        this.listState = listState;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object boxScope, Object composer, Object changed) {
        // The caller must pass a ComposerImpl; any other composer type throws ClassCastException
        // at this cast.
        ComposerImpl impl = (ComposerImpl) composer;
        ObservableState items = StateFlows.collectAsState(source.screen.itemsFlow, impl);
        // The box scope passed in goes unread; the list body gets the shared ScopeInstances scope
        // and a changed mask of zero.
        new ComposeLambda(source.screen, listState, scrollBehavior, source.handler, source.navigator, items, (byte) 0)
                .invoke(ScopeInstances.INSTANCE, impl, 0);
        return Unit.INSTANCE;
    }
}
