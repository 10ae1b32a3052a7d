package unnamed;

/** How a screen header behaves on scroll: pinned, or collapsing with the given scroll behaviour. */
public final class SlotPolicy {
    public final boolean pinned;
    public final ScrollBehavior scrollBehavior;

    public SlotPolicy(boolean pinned, ScrollBehavior scrollBehavior) {
        this.pinned = pinned;
        this.scrollBehavior = scrollBehavior;
    }
}
