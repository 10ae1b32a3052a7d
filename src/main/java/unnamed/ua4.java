package unnamed;

import kotlin.text.StringsKt;

/** String helpers handing on to kotlin.text. */
public final class ua4 {
    private ua4() {
    }

    /** Equality ignoring case; two nulls are equal. */
    public static boolean c0(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    /** The decimal int the text spells, or null. */
    public static Integer k0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean i0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
