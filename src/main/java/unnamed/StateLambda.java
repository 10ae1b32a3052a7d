package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function0;

/** Gives the collected items of a list screen, or null when there are none to scroll through. */
public final class StateLambda implements Function0 {
    public final ObservableState items;
    public final byte kind;

    public StateLambda(ObservableState items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object value = items.getValue();
        if (value instanceof Collection && ((Collection) value).isEmpty()) {
            return null;
        }
        return value;
    }
}
