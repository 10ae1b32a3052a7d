package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The back action of a screen: leaves it through the navigator. The byte is a tag of the call site. */
public final class NavigatorAction implements Function0<Object> {
    public final Navigator navigator;
    public final byte kind;

    public NavigatorAction(Navigator navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
