package unnamed;

/**
 * A growable primitive array that an array serializer decodes into
 * (kotlinx.serialization.internal.PrimitiveArrayBuilder).
 */
public abstract class ArrayBuilderBase {

    /** Elements written so far. */
    public abstract int size();

    /** Grows the backing array to hold at least requiredCapacity elements. */
    public abstract void ensureCapacity(int requiredCapacity);

    /** The array of the elements written, trimmed to size. */
    public abstract Object build();

    /** ensureCapacity with its default argument: room for one more element. */
    public static void ensureCapacityDefault(ArrayBuilderBase builder) {
        builder.ensureCapacity(builder.size() + 1);
    }
}
