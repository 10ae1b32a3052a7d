/*
 * Emits a single Title text node with the string form of screenState.primary; String.valueOf turns
 * a null primary into "null".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The header's title slot: the screen's title. */
public final class ScreenContent implements Function2 {
    public final ScreenState screenState;
    public final byte kind;

    public ScreenContent(ScreenState screenState, byte kind) {
        this.screenState = screenState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeNodes.text(composer, "Title", String.valueOf(screenState.primary), null, 0L);
        return Unit.INSTANCE;
    }
}
