package unnamed;

import kotlin.jvm.functions.Function1;

/** What the list section does with an opened entry. */
public final class ListActions {
    public final Function1 onOpen;

    public ListActions(Function1 onOpen) {
        this.onOpen = onOpen;
    }
}
