/*
 * Adapts an IntRange to a Java Iterable of boxed integers; each iterator call starts a fresh pass
 * from the first value.
 */
package unnamed;

import java.util.Iterator;

import kotlin.ranges.IntRange;

/** A Kotlin IntRange iterated with an IndexIterator. */
public class IndexRange implements Iterable<Integer> {
    public final IntRange range;

    public IndexRange(IntRange range) {
        this.range = range;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexIterator(range.iterator());
    }
}
