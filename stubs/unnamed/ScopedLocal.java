// Stand-in for Jetpack Compose's ProvidableCompositionLocal: a CompositionLocal key that makes ProvidedValues
// and reads its default through a value holder.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ScopedLocal extends CompositionLocalKey {
    public ScopedLocal(Function0 defaultFactory) {
        super("ProvidableCompositionLocal", defaultFactory);
    }

    public abstract ProvidedEntry createRequest(Object value);

    public abstract ValueHolder getDelegate();

    /** The default: the delegate's value. */
    @Override
    public synchronized Object defaultValue() {
        return getDelegate().getValue();
    }
}
