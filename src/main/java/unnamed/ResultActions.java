package unnamed;

import kotlin.jvm.functions.Function1;

/** What the result section does with a picked result. */
public final class ResultActions {
    public final Function1 onSelect;

    public ResultActions(Function1 onSelect) {
        this.onSelect = onSelect;
    }
}
