/*
 * Emits a button node whose click calls the click target and which is enabled only while the state
 * is not busy, then nests an optional icon node and a text label inside it. Each open is matched
 * by a close, so the icon and text land within the button.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A button (AnimatedVisibility content): its icon and label in color; a click goes to the click target. */
public final class ButtonBody implements Function3 {
    public final ClickTarget clickTarget;
    public final long color;
    public final LabelSource label;
    public final IconSource icon;
    public final ButtonState state;

    public ButtonBody(ClickTarget clickTarget, long color, LabelSource label, IconSource icon, ButtonState state) {
        this.clickTarget = clickTarget;
        this.color = color;
        this.label = label;
        this.icon = icon;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        LayoutNode button = ComposeNodes.open(composer, "Button", null);
        button.enabled = !state.isBusy();
        button.onClick = () -> {
            clickTarget.click();
            return Unit.INSTANCE;
        };
        // The icon node is emitted only when both the source and its icon exist, and it records
        // the icon by name.
        if (icon != null && icon.icon != null) {
            LayoutNode image = ComposeNodes.open(composer, "Icon", null);
            image.set("icon", icon.icon.name);
            ComposeNodes.close(composer);
        }
        ComposeNodes.text(composer, "Text", label.label(), null, color);
        ComposeNodes.close(composer);
        return Unit.INSTANCE;
    }
}
