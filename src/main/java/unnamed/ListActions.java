package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The list section's entries and what it does with an opened one. */
public final class ListActions {
    public final List<?> entries;
    public final Function1 onOpen;

    public ListActions(List<?> entries, Function1 onOpen) {
        this.entries = entries;
        this.onOpen = onOpen;
    }
}
