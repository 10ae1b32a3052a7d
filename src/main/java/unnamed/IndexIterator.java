package unnamed;

import java.util.Iterator;

import kotlin.collections.IntIterator;

/** Iterates an int range; hasNext is also kept as a field, updated after each step. */
public final class IndexIterator implements Iterator<Integer> {
    private final IntIterator iterator;
    public boolean hasNext;

    public IndexIterator(IntIterator iterator) {
        this.iterator = iterator;
        this.hasNext = iterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public int nextInt() {
        int value = iterator.nextInt();
        hasNext = iterator.hasNext();
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
