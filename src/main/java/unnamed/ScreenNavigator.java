package unnamed;

import kotlin.jvm.functions.Function1;

/** Where a list screen goes from an item: the destination for the item, put on the navigator's back stack. */
public final class ScreenNavigator {
    public final Navigator navigator;
    public final Function1 destinationFor;

    public ScreenNavigator(Navigator navigator, Function1 destinationFor) {
        this.navigator = navigator;
        this.destinationFor = destinationFor;
    }

    /** Opens the destination of item; an item without one stays on this screen. */
    public void open(Object item) {
        Object destination = destinationFor.invoke(item);
        if (destination != null) {
            navigator.navigate(destination);
        }
    }
}
