package unnamed;

/** The state of a selectable item (a tag chip or a dropdown): selected and enabled. */
public final class ItemState {
    public final boolean selected;
    public final boolean enabled;

    public ItemState(boolean selected, boolean enabled) {
        this.selected = selected;
        this.enabled = enabled;
    }
}
