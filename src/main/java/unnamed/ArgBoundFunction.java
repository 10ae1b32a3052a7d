/*
 * Holds two arguments, a callback and two flag bytes, so that a later (Composer, Integer) call can
 * re-run one of two render functions. Selector 0 calls ComposeUi.taggedItem with a tag, an
 * ItemState and a click callback; any other selector calls Flags.render with a modifier, a
 * ScreenState and a change callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;

public final class ArgBoundFunction implements Function2 {
    public final byte selector;
    public final Object arg0;
    public final Object arg1;
    public final Function callback;
    public final byte command;
    public final byte value;

    /**
     * command and value are narrowed to byte, so 300 is kept as 44.
     */
    public ArgBoundFunction(Object arg0, Object arg1, Function callback, int command, int value, byte selector) {
        this.selector = selector;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.callback = callback;
        this.command = (byte) command;
        this.value = (byte) value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte selector = this.selector;
        Unit unit = Unit.INSTANCE;
        byte command = this.command;
        Function callback = this.callback;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (selector) {
            case 0: {
                String tag = (String) arg0;
                ItemState state = (ItemState) arg1;
                Function0 onClick = (Function0) callback;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The Integer argument is only cast-checked above and otherwise ignored; command
                // gets bit 0 set before it goes through Flags.update.
                ComposeUi.taggedItem(tag, state, onClick, composer, Flags.update(command | 1), this.value);
                return unit;
            }
            default: {
                UiModifier modifier = (UiModifier) arg0;
                ScreenState screenState = (ScreenState) arg1;
                Function1 onChange = (Function1) callback;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                Flags.render(modifier, screenState, onChange, composer, Flags.update(command | 1), this.value);
                return unit;
            }
        }
    }
}
