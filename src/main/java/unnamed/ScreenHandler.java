package unnamed;

import kotlin.jvm.functions.Function1;

/** What a list screen does when one of its items is clicked. */
public final class ScreenHandler {
    public final Function1 onItemClick;

    public ScreenHandler(Function1 onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void handle(Object item) {
        onItemClick.invoke(item);
    }
}
