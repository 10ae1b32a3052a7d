// Stand-in for Jetpack Compose's androidx.compose.runtime.CompositionLocal: a key whose value is read with
// composer.consume(key); without a provided value it gives its default (computed once).
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositionLocalKey {
    public final String name;
    private final Function0 defaultFactory;
    private Object defaultValue;
    private boolean computed;

    public CompositionLocalKey(String name, Function0 defaultFactory) {
        this.name = name;
        this.defaultFactory = defaultFactory;
    }

    public synchronized Object defaultValue() {
        if (!computed) {
            defaultValue = defaultFactory == null ? null : defaultFactory.invoke();
            computed = true;
        }
        return defaultValue;
    }

    @Override
    public String toString() {
        return "CompositionLocal(" + name + ")";
    }
}
