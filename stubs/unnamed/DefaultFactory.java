// Stand-in for a merged Compose default-value factory (a `() -> T` picked by kind): it hands on to the app's
// bank of default factories, LocalDefaultProvider.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultFactory implements Function0 {
    public final byte kind;

    public DefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new LocalDefaultProvider(kind).invoke();
    }
}
