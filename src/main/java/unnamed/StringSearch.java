package unnamed;

import kotlin.text.StringsKt;

/**
 * The last index of a string in a text (Kotlin's lastIndexOf(string) with its defaults: from the
 * end, case-sensitive; defaultsMask says which arguments were defaulted), or -1.
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static int indexOf(int defaultsMask, String text, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }
}
