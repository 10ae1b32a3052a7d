/*
 * Captures every argument of one ItemRow call so the row can be composed again later. When invoke
 * receives a composer, it replays the call with the stored owner, id, enabled and selected states,
 * widths, texts, colors, shape and content slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackLambda implements Function2 {
    public final ItemOwner owner;
    public final long id;
    public final boolean enabled;
    public final boolean selected;
    public final float startWidth;
    public final float endWidth;
    public final String title;
    public final String subtitle;
    public final ItemColors colors;
    public final UiModifier shape;
    public final ContentSlot modifier;
    public final int flags;
    public final int extraFlags;

    public CallbackLambda(ItemOwner owner, long id, boolean enabled, boolean selected, float startWidth, float endWidth, String title, String subtitle, ItemColors colors, UiModifier shape, ContentSlot modifier, int flags, int extraFlags) {
        this.owner = owner;
        this.id = id;
        this.enabled = enabled;
        this.selected = selected;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.title = title;
        this.subtitle = subtitle;
        this.colors = colors;
        this.shape = shape;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The first argument is cast to UiComposer. flags gets its lowest bit set before it passes
        // through ChangedFlags.update, while extraFlags is passed to update unchanged.
        ItemRowKt.ItemRow(this.owner, this.id, this.enabled, this.selected, this.startWidth, this.endWidth, this.title, this.subtitle, this.colors, this.shape, this.modifier, (UiComposer) composer, ChangedFlags.update(this.flags | 1), ChangedFlags.update(this.extraFlags));
        return Unit.INSTANCE;
    }
}
