// Stand-in for Jetpack Compose material3's SheetState: its anchored-draggable state's current value.
package unnamed;

public class SheetStateHolder {
    public static final class DraggableState {
        public final MutableValueState currentValue;

        public DraggableState(SheetValue initial) {
            this.currentValue = new MutableValueState(initial);
        }
    }

    public final DraggableState draggableState;

    public SheetStateHolder(SheetValue initial) {
        this.draggableState = new DraggableState(initial);
    }
}
