package unnamed;

/** Whether a collapsible section is shown open or closed. */
public enum ExpansionState {
    Expanded,
    Collapsed
}
