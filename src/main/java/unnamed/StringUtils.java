package unnamed;

import kotlin.text.StringsKt;

/** String helpers handing on to kotlin-stdlib's StringsKt. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(string, prefix, ignoreCase);
    }
}
