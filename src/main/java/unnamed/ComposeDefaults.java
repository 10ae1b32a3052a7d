package unnamed;

/**
 * The screen header (a top app bar with search): shows value as the title, primary and secondary under it,
 * the count of repository entries matching the query, then composes the title, navigation and action slots.
 */
public final class ComposeDefaults {
    private ComposeDefaults() {
    }

    public static void render(Modifier modifier, Object value, Object primary, Object secondary, ProfileRepository repository, ComposeBlock title, ComposeBlock navigation, SlotPolicy policy, Object windowInsets, ComposeBlock actions, ComposerImpl composer, int changed, int mask) {
        LayoutNode bar = ComposeNodes.open(composer, "TopAppBar", modifier);
        if (policy != null) {
            bar.set("pinned", policy.pinned);
        }
        ComposeNodes.text(composer, "Text", String.valueOf(value), null, 0L);
        if (primary != null) {
            ComposeNodes.text(composer, "Text", String.valueOf(primary), null, 0L);
        }
        if (secondary != null) {
            ComposeNodes.text(composer, "Text", String.valueOf(secondary), null, 0L);
        }
        if (repository != null) {
            bar.set("matches", repository.search(secondary == null ? "" : String.valueOf(secondary)).size());
        }
        ComposeNodes.slot(composer, title);
        ComposeNodes.slot(composer, navigation);
        ComposeNodes.slot(composer, actions);
        ComposeNodes.close(composer);
    }
}
