package unnamed;

import kotlin.jvm.functions.Function1;

/** Options of an image item: content turns the item's modifier into the one it is drawn with. */
public final class ContentOptions {
    public final Function1 content;

    public ContentOptions(Function1 content) {
        this.content = content;
    }
}
