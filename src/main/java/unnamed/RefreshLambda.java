/*
 * Each call asks the held list source to refresh and returns Unit, the result a Kotlin () -> Unit
 * callback expects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** onRefresh of a pull-to-refresh list: reloads the list's source. */
public final class RefreshLambda implements Function0 {
    public final Navigator navigator;
    public final ListSource source;
    public final byte kind;

    public RefreshLambda(Navigator navigator, ListSource source, byte kind) {
        this.navigator = navigator;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        source.refresh();
        return Unit.INSTANCE;
    }
}
