/*
 * Composable function object whose invoke picks one of four section layouts by constructorKind and
 * shows it in the captured scope through ComposeHost.show. The first constructor always builds
 * kind 2, a search section over a MutableValueHolder, QueryState and QueryActions; the second
 * takes the kind as an argument along with a SearchStatus, which kinds 0, 1 and the default branch
 * read. Every branch shares the key, callback, scopeBase and host fields and differs only in how
 * state, first and second are cast and which section class receives them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWithArgs implements Function2 {
    public final byte constructorKind;
    public final ComposeScope scope;
    public final long key;
    /**
     * Holds a SearchStatus for kinds 0, 1 and the default branch, but kind 2 casts it to
     * MutableValueHolder, which is what the first constructor stores.
     */
    public final Object state;
    public final ContentCallback callback;
    /**
     * Meaning depends on kind: ScreenState, ListState, QueryState or ResultState for first, and
     * the matching root or actions object for second.
     */
    public final Object first;
    public final Object second;
    public final ScopeBase scopeBase;
    public final ContentHost host;

    public ComposeLambdaWithArgs(ComposeScope j, long l, MutableValueHolder k, ContentCallback m, QueryState p, QueryActions q, ScopeBase n, ContentHost o) {
        this.constructorKind = 2;
        this.scope = j;
        this.key = l;
        this.state = k;
        this.callback = m;
        this.first = p;
        this.second = q;
        this.scopeBase = n;
        this.host = o;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.constructorKind) {
            case 0: {
                SearchStatus searchStatus = (SearchStatus) this.state;
                ScreenState screenState = (ScreenState) this.first;
                ScreenRoot screenRoot = (ScreenRoot) this.second;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd moves the composer past this
                // group and nothing new is shown; every branch below repeats this check.
                if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
                    ComposeBlock block = ComposableLambdas.composableLambda(-1905519636, new ScreenSection(searchStatus, this.key, this.callback, screenState, screenRoot, this.scopeBase, this.host), composerImpl);
                    // false and the flags 384 and 2 are passed unchanged to show, the same for all
                    // four kinds.
                    ComposeHost.show(this.scope, false, block, composerImpl, 384, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SearchStatus searchStatus = (SearchStatus) this.state;
                ListState listState = (ListState) this.first;
                ListActions listActions = (ListActions) this.second;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
                    ComposeBlock block = ComposableLambdas.composableLambda(-1561350728, new ListSection(searchStatus, this.key, this.callback, listState, listActions, this.scopeBase, this.host), composerImpl);
                    ComposeHost.show(this.scope, false, block, composerImpl, 384, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutableValueHolder valueHolder = (MutableValueHolder) this.state;
                QueryState queryState = (QueryState) this.first;
                QueryActions queryActions = (QueryActions) this.second;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Argument order differs from the other sections: key comes before the value
                    // holder here, while the others take the status first.
                    ComposeBlock block = ComposableLambdas.composableLambda(373249450, new SearchSection(this.key, valueHolder, this.callback, queryState, queryActions, this.scopeBase, this.host), composerImpl);
                    ComposeHost.show(this.scope, false, block, composerImpl, 384, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SearchStatus searchStatus = (SearchStatus) this.state;
                ResultState resultState = (ResultState) this.first;
                ResultActions resultActions = (ResultActions) this.second;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
                    ComposeBlock block = ComposableLambdas.composableLambda(1266013, new ResultSection(searchStatus, this.key, this.callback, resultState, resultActions, this.scopeBase, this.host), composerImpl);
                    ComposeHost.show(this.scope, false, block, composerImpl, 384, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeLambdaWithArgs(ComposeScope scope, SearchStatus status, long key, ContentCallback callback, Object first, Object second, ScopeBase scopeBase, ContentHost host, byte kind) {
        // Stored as given; any value other than 0, 1 or 2 falls through to the result-section
        // branch.
        this.constructorKind = kind;
        this.scope = scope;
        this.state = status;
        this.key = key;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.scopeBase = scopeBase;
        this.host = host;
    }
}
