package unnamed;

import kotlin.jvm.functions.Function0;

/** The source of a refreshable list: its screen state, click handling and the reload that a pull starts. */
public final class ListSource {
    public final ListScreenState screen;
    public final ScreenHandler handler;
    public final ScreenNavigator navigator;
    private final Function0 reload;

    public ListSource(ListScreenState screen, ScreenHandler handler, ScreenNavigator navigator, Function0 reload) {
        this.screen = screen;
        this.handler = handler;
        this.navigator = navigator;
        this.reload = reload;
    }

    /** Starts a reload of the list. */
    public void refresh() {
        reload.invoke();
    }
}
