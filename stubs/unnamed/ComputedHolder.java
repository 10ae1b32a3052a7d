// Stand-in for Jetpack Compose's ComputedValueHolder: a CompositionLocal default computed when read, from the
// locals in force (a `CompositionLocalAccessorScope.() -> T`) or as a composable `() -> T` (Function2 of
// composer and changed flags).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComputedHolder implements ValueHolder {
    public final Function1 compute;
    public final Function2 composableCompute;

    public ComputedHolder(Function1 compute) {
        this.compute = compute;
        this.composableCompute = null;
    }

    public ComputedHolder(Function2 composableCompute) {
        this.compute = null;
        this.composableCompute = composableCompute;
    }

    /** The value computed with the given locals (compute) or composer (composableCompute). */
    public Object readValue(Object scope) {
        if (compute != null) {
            return compute.invoke(scope);
        }
        return composableCompute.invoke(scope, 0);
    }

    @Override
    public Object getValue() {
        return compute != null ? readValue(LocalMap.EMPTY_MAP) : readValue(new DefaultComposer());
    }
}
