package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * kotlin.collections.EmptyList under its short name: i is the one empty, read-only list. It equals
 * every other empty list, as EmptyList does.
 */
public final class by0 extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final by0 i = new by0();

    private by0() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return i;
    }
}
