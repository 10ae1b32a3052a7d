/*
 * Holds pointer nodes in a growable list that starts with room for 16. dispatchToChildren forwards
 * one event to every node, and removeDetached drops each node whose tracked count has reached
 * zero.
 */
package unnamed;

public class ComponentList {
    public final MutableNodeList nodes = new MutableNodeList(0, new PointerNode[16]);
    public final IndexedStore pool = new IndexedStore(10);

    public boolean dispatchToChildren(ChangeScope scope, InputEvent event, EventTarget target, boolean flag) {
        MutableNodeList nodeList = this.nodes;
        Object[] items = nodeList.items;
        int count = nodeList.size;
        boolean result = false;
        // Every child receives the event; the result tells whether any of them handled it
        for (int index = 0; index < count; index++) {
            // The dispatch call comes first in the condition, so it still runs after an earlier
            // node has returned true. Once result is true, it stays true.
            if (!((PointerNode) items[index]).dispatch(scope, event, target, flag) && !result) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    public void removeDetached(EventTarget target) {
        MutableNodeList nodeList = this.nodes;
        // Walking from the last index down lets removeAt shift later items without skipping any.
        // With three nodes where index 1 is removed, index 0 is still visited next.
        for (int index = nodeList.size - 1; -1 < index; index--) {
            if (((PointerNode) nodeList.items[index]).tracked.count == 0) {
                nodeList.removeAt(index);
            }
        }
    }
}
