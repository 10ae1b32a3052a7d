// Stand-in for Jetpack Compose's androidx.compose.runtime.collection.MutableVector: a growable array whose
// backing array (`items`) and element count (`size`) are read directly by callers.
package unnamed;

import java.util.Arrays;

public final class MutableNodeList {
    public Object[] items;
    public int size;

    public MutableNodeList(int size, Object[] items) {
        this.size = size;
        this.items = items;
    }

    /** Appends an element, doubling the backing array (same component type) when it is full. */
    public boolean add(Object element) {
        if (this.size == this.items.length) {
            this.items = Arrays.copyOf(this.items, Math.max(16, this.items.length * 2));
        }
        this.items[this.size++] = element;
        return true;
    }

    /** Removes and returns the element at index, shifting the later ones down. */
    public Object removeAt(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for size " + this.size);
        }
        Object removed = this.items[index];
        System.arraycopy(this.items, index + 1, this.items, index, this.size - index - 1);
        this.items[--this.size] = null;
        return removed;
    }

    /** Drops every element (and the references to them). */
    public void clear() {
        Arrays.fill(this.items, 0, this.size, null);
        this.size = 0;
    }
}
