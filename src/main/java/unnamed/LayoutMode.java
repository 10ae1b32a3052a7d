package unnamed;

/** How much room the screen has: COMPACT (one column) or WIDE (two columns); LayoutModeLocal gives it. */
public enum LayoutMode {
    COMPACT,
    WIDE
}
