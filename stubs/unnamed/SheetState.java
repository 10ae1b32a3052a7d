// Stand-in for Jetpack Compose material3's SheetState: the anchors a sheet may settle at and its current one.
package unnamed;

import java.util.EnumSet;
import java.util.Set;

public class SheetState {
    public final Set<SheetValue> allowedValues;
    public final MutableValueState currentValue;

    public SheetState(boolean skipPartiallyExpanded, SheetValue initial) {
        this.allowedValues = skipPartiallyExpanded
                ? EnumSet.of(SheetValue.Hidden, SheetValue.Expanded)
                : EnumSet.allOf(SheetValue.class);
        this.currentValue = new MutableValueState(initial);
    }
}
