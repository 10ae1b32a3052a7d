package unnamed;

import java.util.List;

/** One list step of a data-class hash chain. */
public final class ListHashing {
    private ListHashing() {
    }

    /** (acc + list.hashCode()) * mult. */
    public static int combine(int acc, int mult, List value) {
        return (acc + value.hashCode()) * mult;
    }
}
