package unnamed;

import kotlin.jvm.functions.Function1;

/** Gives the text a list shows for each of its entries. */
public final class ContentProvider {
    private final Function1 textOf;

    public ContentProvider(Function1 textOf) {
        this.textOf = textOf;
    }

    public String textOf(Object entry) {
        return String.valueOf(textOf.invoke(entry));
    }
}
