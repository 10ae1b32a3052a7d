package unnamed;

import kotlin.text.StringsKt;

/** Text helpers of kotlin.text. */
public final class TextUtil {
    private TextUtil() {
    }

    /** Empty or whitespace only. */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** The first count characters of text (all of it when shorter). */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }
}
