/*
 * Holds two composable bodies chosen by variant, and both draw a toggle from the captured enabled,
 * checked and colors values. Variant 0 calls ToggleGroupContent, and every other variant calls
 * Toggle with a modifier of size 24. The composer and the change word arrive as the two invoke
 * arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final byte variant;
    public final boolean enabled;
    public final boolean checked;
    public final ToggleColors colors;

    public ContentLambda2(boolean enabled, boolean checked, ToggleColors colors, byte variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        UiComposer composer = (UiComposer) obj;
        int changed = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0: {
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // The body runs only when shouldExecute accepts the bits of changed. Otherwise the
                // group is skipped and left as it was.
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposeUtilsKt.ToggleGroupContent(this.enabled, null, null, this.checked, null, this.colors, false, composerImpl, 1572912, 172);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // size starts from the empty modifier, so the size of 24 is the only modifier
                    // applied.
                    UiModifier sizeModifier = SizeModifiers.size(EmptyUiModifier.INSTANCE, 24.0f);
                    ToggleKt.Toggle(this.enabled, null, sizeModifier, this.checked, null, this.colors, composerImpl, 197040, 16);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
