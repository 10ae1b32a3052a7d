package unnamed;

import kotlin.jvm.functions.Function1;

/** What a search section reports to its host screen: the entry the user opened. */
public final class ContentCallback {
    public final Function1 onOpen;

    public ContentCallback(Function1 onOpen) {
        this.onOpen = onOpen;
    }

    public void open(Object entry) {
        onOpen.invoke(entry);
    }
}
