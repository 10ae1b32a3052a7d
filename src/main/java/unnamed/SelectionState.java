/*
 * Holds a dropdown's options and two observable states: the selected index, and the expanded flag,
 * which starts false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A dropdown selection: its options, the selected index and whether the menu is open. */
public final class SelectionState {
    public final List<Object> options;
    public final MutableValueState selectedIndex;
    public final MutableValueState expanded = new MutableValueState(Boolean.FALSE);

    public SelectionState(List<?> options, int selectedIndex) {
        // The options are copied into a new list, so later changes to the caller's list are not
        // seen here.
        this.options = new ArrayList<>(options);
        this.selectedIndex = new MutableValueState(selectedIndex);
    }

    public boolean isExpanded() {
        return (Boolean) expanded.getValue();
    }

    public void setExpanded(boolean value) {
        expanded.setValue(value);
    }

    public int getSelectedIndex() {
        // The index is never checked against the options, so readers must range-check it.
        return (Integer) selectedIndex.getValue();
    }
}
