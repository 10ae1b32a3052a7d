// Stand-in for Jetpack Compose's PointerIdArray/MutableLongVector: the pointer ids a hit-path node tracks.
package unnamed;

import java.util.Arrays;

public final class IndexedStore {
    public long[] ids;
    public int count;

    public IndexedStore(int capacity) {
        this.ids = new long[capacity];
    }

    /** Adds the id unless it is already tracked; returns whether it was added. */
    public boolean add(long id) {
        if (contains(id)) {
            return false;
        }
        if (this.count == this.ids.length) {
            this.ids = Arrays.copyOf(this.ids, Math.max(4, this.ids.length * 2));
        }
        this.ids[this.count++] = id;
        return true;
    }

    /** Removes the id; returns whether it was tracked. */
    public boolean remove(long id) {
        for (int i = 0; i < this.count; i++) {
            if (this.ids[i] == id) {
                System.arraycopy(this.ids, i + 1, this.ids, i, this.count - i - 1);
                this.count--;
                return true;
            }
        }
        return false;
    }

    public boolean contains(long id) {
        for (int i = 0; i < this.count; i++) {
            if (this.ids[i] == id) {
                return true;
            }
        }
        return false;
    }
}
