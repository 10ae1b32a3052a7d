// Stand-in for a Jetpack Compose slot parameter (a @Composable () -> Unit, as (composer, changed)).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface IconSlot extends Function2<Object, Object, Object> {
}
