// Stand-in for Jetpack Compose's TextFieldSelectionManager: keeps the field's selection (start, end) and
// clearSelection collapses it to a cursor, like deselect(position).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SelectionController {
    public int selectionStart;
    public int selectionEnd;
    /** Told the new (start, end) whenever the selection changes; may be null. */
    public Function2<Integer, Integer, ?> onSelectionChange;

    /**
     * Collapses the selection to a cursor: at the given character offset (an Integer) when one is
     * given, else at the selection's larger end.
     */
    public void clearSelection(Object offsetOrNull) {
        int cursor = offsetOrNull instanceof Number
                ? ((Number) offsetOrNull).intValue()
                : Math.max(this.selectionStart, this.selectionEnd);
        this.selectionStart = cursor;
        this.selectionEnd = cursor;
        if (this.onSelectionChange != null) {
            this.onSelectionChange.invoke(cursor, cursor);
        }
    }
}
