/*
 * Copies nine ValueHolder values into the matching fields of a StateHolder each time it is
 * invoked, casting each one to the type that field holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateBinder implements Function0 {
    public final ValueHolder colors;
    public final ValueHolder typography;
    public final ValueHolder checkedFlag;
    public final ValueHolder enabledFlag;
    public final ValueHolder errorColors;
    public final ValueHolder shapes;
    public final ValueHolder contentState;
    public final ValueHolder textFieldState;
    public final ValueHolder iconState;
    public final StateHolder state;

    /**
     * The parameter order differs from the field order: enabledFlag comes before checkedFlag, and
     * iconState before contentState. Callers must pass the holders in this order.
     */
    public StateBinder(StateHolder state,
                ValueHolder colors,
                ValueHolder typography,
                ValueHolder enabledFlag,
                ValueHolder checkedFlag,
                ValueHolder errorColors,
                ValueHolder shapes,
                ValueHolder iconState,
                ValueHolder contentState,
                ValueHolder textFieldState) {
        this.state = state;
        this.colors = colors;
        this.typography = typography;
        this.enabledFlag = enabledFlag;
        this.checkedFlag = checkedFlag;
        this.errorColors = errorColors;
        this.shapes = shapes;
        this.iconState = iconState;
        this.contentState = contentState;
        this.textFieldState = textFieldState;
    }

    @Override
    public final Object invoke() {
        state.colors.setValue((Colors) colors.getValue());
        state.typography.setValue((Typography) typography.getValue());
        state.enabledFlag.setValue((Boolean) enabledFlag.getValue());
        state.checkedFlag.setValue((Boolean) checkedFlag.getValue());
        state.errorColors.setValue((Colors) errorColors.getValue());
        state.shapes.setValue((ShapeSet) shapes.getValue());
        state.iconState.setValue((ValueHolder) iconState.getValue());
        state.contentState.setValue((Function0) contentState.getValue());
        state.textFieldState.setValue((Function2) textFieldState.getValue());
        return Unit.INSTANCE;
    }
}
