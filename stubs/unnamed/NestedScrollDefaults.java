// Stand-in for Jetpack Compose's detached NestedScrollDispatcher scope provider: no scope until bound.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NestedScrollDefaults {
    public static final Function0 DETACHED = new Function0() {
        @Override
        public Object invoke() {
            return null;
        }
    };

    private NestedScrollDefaults() {
    }
}
