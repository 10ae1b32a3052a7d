package unnamed

/** What the touch-slop phase decided for one pointer event. */
enum class DragDecision {
    /** Keep waiting for the next event. */
    Continue,

    /** Leave the drag to the child and end the gesture. */
    YieldToChild,

    /** Start the swipe drag. */
    StartDrag,

    /** End the gesture without a drag. */
    Cancel,
}
