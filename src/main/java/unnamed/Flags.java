package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two outlined helpers under one name: update is Jetpack Compose's updateChangedFlags (the flags pass as they
 * are); render draws the screen's search field from screenState (title as label, query as text) and reports
 * typed text through onChange.
 */
public final class Flags {
    private Flags() {
    }

    public static int update(int flags) {
        return flags;
    }

    public static void render(UiModifier modifier, ScreenState screenState, Function1 onChange, Composer composer, int changed, int mask) {
        if ((mask & 1) != 0) {
            modifier = ModifierCompanion.INSTANCE;
        }
        LayoutNode field = ComposeNodes.open(composer, "SearchField", modifier);
        field.text = screenState.secondary == null ? "" : String.valueOf(screenState.secondary);
        if (screenState.primary != null) {
            field.set("label", String.valueOf(screenState.primary));
        }
        field.onValueChange = typed -> {
            onChange.invoke(String.valueOf(typed));
            return Unit.INSTANCE;
        };
        ComposeNodes.close(composer);
    }
}
