package unnamed;

import kotlin.text.StringsKt;

/** String helpers handing on to kotlin.text. */
public final class na4 {
    private na4() {
    }

    /** text without the leading prefix, when it has one. */
    public static String A0(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static CharSequence M0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean u0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
