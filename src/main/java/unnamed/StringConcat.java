package unnamed;

/** String concatenation (kotlin.jvm.internal.Intrinsics.stringPlus). */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
