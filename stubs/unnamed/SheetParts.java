// Stand-in for Jetpack Compose material3's BottomSheetDefaults.DragHandle.
package unnamed;

public final class SheetParts {
    private SheetParts() {
    }

    public static void handle(int changed, ComposerImpl composer) {
        // Real handle stands 4dp tall.
        ComposeNodes.open(composer, "DragHandle", Sizing.size(ModifierCompanion.INSTANCE, 32.0F));
        ComposeNodes.close(composer);
    }
}
