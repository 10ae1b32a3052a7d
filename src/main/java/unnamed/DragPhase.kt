package unnamed

/**
 * Where the touch-slop phase of the swipe gesture stands. Possible and AwaitingChildConfirmation are
 * still undecided; the last three are terminal.
 */
enum class DragPhase {
    /** Nothing decided yet. */
    Possible,

    /** A child consumed the move; the next move confirms whether the child keeps it. */
    AwaitingChildConfirmation,

    /** The slop was crossed and the swipe took the drag. */
    Accepted,

    /** A child (or the other direction) owns the drag. */
    ChildOwned,

    /** The gesture ended without a drag (a second pointer, or the pointer went up). */
    Cancelled,
}
