package unnamed;

/** A settings row with a switch: the spec's texts and a switch showing checked; a tap on the row calls onToggle. */
public final class ToggleItems {
    private ToggleItems() {
    }

    public static void toggleRow(boolean checked, ToggleSpec spec, kotlin.jvm.functions.Function0 onToggle, Composer composer, int changed) {
        LayoutNode row = ComposeNodes.open(composer, "ToggleRow", null);
        row.onClick = onToggle;
        if (spec.iconDescription != null) {
            LayoutNode icon = ComposeNodes.open(composer, "Icon", null);
            icon.set("contentDescription", spec.iconDescription);
            ComposeNodes.close(composer);
        }
        ComposeNodes.text(composer, "Text", spec.title, null, 0L);
        if (spec.summary != null) {
            ComposeNodes.text(composer, "Text", spec.summary, null, 0L);
        }
        ToggleNodes.toggle(composer, "Switch", checked, null, null, true, null);
        ComposeNodes.close(composer);
    }
}
