/*
 * Sets the shared sheet state's current value to Hidden before popping the navigator's back stack.
 * Both targets are fixed at construction, and invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The sheet's first button: hides the sheet and leaves its destination. */
public final class DismissLambda implements Function0 {
    public final Navigator navigator;
    public final SheetState sheetState;

    public DismissLambda(Navigator navigator, SheetState sheetState) {
        this.navigator = navigator;
        this.sheetState = sheetState;
    }

    @Override
    public Object invoke() {
        sheetState.currentValue.setValue(SheetValue.Hidden);
        navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
