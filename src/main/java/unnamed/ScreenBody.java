/*
 * Emits one IconButton whose content description follows the side panel's open state and whose
 * click toggles the panel through panelState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The header's navigation slot: a button that opens or closes the screen's side panel. */
public final class ScreenBody implements Function2 {
    public final ScreenRoot screenRoot;
    public final PanelState panelState;
    public final ScreenState screenState;
    public final byte kind;

    public ScreenBody(ScreenRoot screenRoot, PanelState panelState, ScreenState screenState, byte kind) {
        this.screenRoot = screenRoot;
        this.panelState = panelState;
        this.screenState = screenState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LayoutNode button = ComposeNodes.open(composer, "IconButton", null);
        // The description is chosen while composing, so after a toggle it changes only when this
        // slot is composed again.
        button.set("contentDescription", panelState.isOpen() ? "Close panel" : "Open panel");
        button.onClick = () -> {
            panelState.toggle();
            return Unit.INSTANCE;
        };
        ComposeNodes.close(composer);
        return Unit.INSTANCE;
    }
}
