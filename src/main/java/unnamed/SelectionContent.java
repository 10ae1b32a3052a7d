/*
 * Renders a dropdown inside one Dropdown node: first the anchor slot and the current selection,
 * then, while the state is expanded, one MenuItem per option, the footer slot and a DismissArea.
 * The selection and the open flag live in SelectionState, so each click writes there and the next
 * composition shows the change. The expanded and collapsed branches sit in replace groups keyed 1
 * and 0, which lets the composer tell the two shapes apart when the flag flips.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A dropdown (ExposedDropdownMenuBox-like): the anchor shows the selected option and opens the menu; while
 * open, one item per option (picking reports (index, option) and closes the menu when the config says so),
 * then the footer slot; a dismiss node closes it.
 */
public final class SelectionContent {
    private SelectionContent() {
    }

    public static void render(SelectionState state, ComposeBlock anchor, ItemStyle style, ItemConfig config, ItemState itemState, Function2 onItemSelected, DismissAction onDismiss, ComposeBlock footer, Composer composer, int changed) {
        LayoutNode box = ComposeNodes.open(composer, "Dropdown", null);
        // A null item state counts as enabled.
        box.enabled = itemState == null || itemState.enabled;
        int selected = state.getSelectedIndex();
        // An index outside the options, such as -1 or one past the end, leaves the anchor text
        // unset instead of throwing.
        if (selected >= 0 && selected < state.options.size()) {
            box.text = String.valueOf(state.options.get(selected));
        }
        box.onClick = () -> {
            state.setExpanded(!state.isExpanded());
            return Unit.INSTANCE;
        };
        ComposeNodes.slot(composer, anchor);
        if (state.isExpanded()) {
            ((ComposerImpl) composer).startReplaceGroup(1);
            for (int i = 0; i < state.options.size(); i++) {
                Object option = state.options.get(i);
                // A per-iteration copy of i, so each click lambda reports its own index rather
                // than the loop's final value.
                int index = i;
                LayoutNode item = ComposeNodes.open(composer, "MenuItem", null);
                item.text = String.valueOf(option);
                item.set("selected", index == selected);
                // A textColor of 0 means the item gets no colour.
                if (style != null && style.textColor != 0L) {
                    item.set("color", ColorPacking.describe(style.textColor));
                }
                item.onClick = () -> {
                    // The index is stored before onItemSelected runs. A null config closes the
                    // menu, as closeOnSelect true does.
                    state.selectedIndex.setValue(index);
                    onItemSelected.invoke(index, option);
                    if (config == null || config.closeOnSelect) {
                        state.setExpanded(false);
                    }
                    return Unit.INSTANCE;
                };
                ComposeNodes.close(composer);
            }
            ComposeNodes.slot(composer, footer);
            LayoutNode outside = ComposeNodes.open(composer, "DismissArea", null);
            outside.onClick = () -> {
                state.setExpanded(false);
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
            };
            ComposeNodes.close(composer);
            ((ComposerImpl) composer).endGroup();
        } else {
            ((ComposerImpl) composer).startReplaceGroup(0);
            ((ComposerImpl) composer).endGroup();
        }
        ComposeNodes.close(composer);
    }
}
