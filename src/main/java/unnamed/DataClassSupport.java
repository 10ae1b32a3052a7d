package unnamed;

/** Helpers outlined from data classes' hashCode and toString. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** One step of a data-class hash chain: (acc + Boolean.hashCode(value)) * mult. */
    public static int hashBoolean(int acc, int mult, boolean value) {
        return (acc + Boolean.hashCode(value)) * mult;
    }

    /** Appends the four values in order. */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** Appends the four values in order and returns the built text. */
    public static String appendAllToString(StringBuilder builder, String first, String second, String third, String fourth) {
        appendAll(builder, first, second, third, fourth);
        return builder.toString();
    }

    /** A builder holding the five values in order. */
    public static StringBuilder concatBuilder(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
