package unnamed;

/**
 * Where the collapsible search bar is: fully collapsed, collapsing, expanding or fully expanded.
 * The results area counts as hidden while COLLAPSED or COLLAPSING.
 */
public enum CollapseState {
    COLLAPSED,
    COLLAPSING,
    EXPANDING,
    EXPANDED;
}
