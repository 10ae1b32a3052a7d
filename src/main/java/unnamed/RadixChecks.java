package unnamed;

import kotlin.text.CharsKt;

/** Radix checks (kotlin checkRadix): throws IllegalArgumentException outside 2..36. */
public final class RadixChecks {
    private RadixChecks() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
