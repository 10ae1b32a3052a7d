package unnamed

/**
 * Touch-slop bookkeeping of the swipe gesture: the movement summed along the swipe axis (mainDelta,
 * already multiplied by the direction scale) and across it (crossDelta) until the drag is decided.
 */
class FlingState(val slop: Float) {
    var phase: DragPhase = DragPhase.Possible
    var mainDelta: Float = 0f
    var crossDelta: Float = 0f

    /** The movement past the slop at the moment the drag started (the overslop). */
    var startOffset: Float = 0f

    /** The decision of a terminal phase, or null while the phase is still undecided. */
    fun terminalDecision(): DragDecision? = when (phase) {
        DragPhase.Possible, DragPhase.AwaitingChildConfirmation -> null
        DragPhase.Accepted -> DragDecision.StartDrag
        DragPhase.ChildOwned -> DragDecision.YieldToChild
        DragPhase.Cancelled -> DragDecision.Cancel
    }

    /**
     * Takes the drag once the summed main movement has passed the slop: the phase becomes Accepted,
     * startOffset keeps the overslop, and the decision is StartDrag. Below the slop it is Continue.
     */
    fun accept(): DragDecision {
        if (mainDelta > slop) {
            phase = DragPhase.Accepted
            startOffset = mainDelta - slop
            return DragDecision.StartDrag
        }
        return DragDecision.Continue
    }
}
