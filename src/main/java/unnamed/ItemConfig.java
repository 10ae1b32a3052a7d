package unnamed;

/** How a dropdown behaves: whether picking an item closes the menu. */
public final class ItemConfig {
    public final boolean closeOnSelect;

    public ItemConfig(boolean closeOnSelect) {
        this.closeOnSelect = closeOnSelect;
    }
}
