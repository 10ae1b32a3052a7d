package unnamed;

import kotlin.Unit;

/**
 * A selectable list row: title and subtitle, selected/enabled state, colours; a tap selects the row in its
 * owner; the content slot follows the texts.
 */
public final class ItemRowKt {
    private ItemRowKt() {
    }

    public static void ItemRow(ItemOwner owner, long id, boolean enabled, boolean selected, float startWidth, float endWidth, String title, String subtitle, ItemColors colors, UiModifier modifier, ContentSlot content, UiComposer composer, int changed, int changed1) {
        LayoutNode row = ComposeNodes.open(composer, "ItemRow", modifier);
        row.enabled = enabled;
        row.set("selected", selected);
        row.set("id", id);
        if (colors != null) {
            row.set("containerColor", ColorPacking.describe(colors.containerColor()));
        }
        row.onClick = () -> {
            owner.select(id);
            return Unit.INSTANCE;
        };
        ComposeNodes.text(composer, "Text", title, null, 0L);
        if (subtitle != null) {
            ComposeNodes.text(composer, "Text", subtitle, null, 0L);
        }
        ComposeNodes.slot(composer, content);
        ComposeNodes.close(composer);
    }
}
