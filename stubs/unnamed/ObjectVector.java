// Stand-in for Compose runtime's MutableVector (androidx.compose.runtime.collection): items[0, size).
package unnamed;

public final class ObjectVector {
    public int size;
    public Object[] items = new Object[16];

    /** Removes the item at index, moving the later ones down. */
    public Object removeAt(int index) {
        Object item = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        size--;
        items[size] = null;
        return item;
    }
}
