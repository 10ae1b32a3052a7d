/*
 * Runs one drag gesture as a hand-written suspend state machine: resumeLabel picks where
 * invokeSuspend picks up, and every local is saved into fields before each suspension and read
 * back on resume. After the first down it tracks movement against the touch slop in FlingState
 * until a decision either ends the gesture or starts the drag. While dragging it launches
 * DragStartAnimation and then one DragUpdateAnimation per move into a scope bound to a fresh
 * CompletableDeferred. On release it either sets the animatable's velocity or launches
 * SettleAnimation. cancelIfStale is checked on every event and cancels the job once the generation
 * read from positionState changes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Drag gesture coroutine: waits for the first down, resolves the touch-slop phase,
// follows the dragging pointer and finally either settles directly or launches the settle animation.
class FlingAnimationCoroutine(
    val reverse: Boolean,
    val positionState: MutableValueHolder,
    val scale: Float,
    val densityScope: CoroutineContext,
    val maxIndex: Int,
    val decaySpec: DecayAnimationSpec,
    val offsetAnim: OffsetAnimatable,
    val velocityState: MutableValueHolder,
    val scopeHolder: CoroutineScope,
    val pointerIdState: MutableValueHolder,
    val scrollable: Scrollable,
    val animationState: MutableValueHolder,
    val flingVelocityState: MutableValueHolder,
    continuation: Continuation<Any?>?,
) : SuspendLambdaBase(2, continuation), (Any?, Any?) -> Any? {
    /**
     * Drag mode saved across suspensions. It is 0 while only the down pointer is pressed. It
     * becomes 1 as soon as any other pressed pointer or a lost down pointer is seen, and it never
     * goes back to 0, so such a gesture ends with zero fling velocity.
     */
    var phase = 0

    /**
     * The next two holders exist only during the slop phase and are set to null once the drag
     * starts.
     */
    var offsetHolder: FloatHolder? = null
    var pointerYHolder: FloatHolder? = null
    lateinit var flingJob: JobHolder
    lateinit var dragJob: CompletableDeferred<Unit>
    lateinit var change: PointerInputChange
    lateinit var velocityTracker: VelocityTracker
    /**
     * Receiver passed to create, cast to PointerScope on every resume.
     */
    var scope: Any? = null
    lateinit var flingScope: CoroutineScope
    /**
     * Despite its name, density holds the touch slop. visibleSize is the main-axis size (at least
     * 1) and anchorValue is the generation snapshot.
     */
    var density: Float = 0f
    var accumulatedOffset: Float = 0f
    var visibleSize: Float = 0f
    var anchorValue: Long = 0L
    lateinit var targetHolder: FloatHolder
    /**
     * Resume point: 0 means fresh start, 1 means after awaitFirstDown, 2 means in the slop loop,
     * and 3 means in the drag loop.
     */
    var resumeLabel: Byte = 0
    lateinit var cancelFlag: Flag
    var flingState: FlingState? = null

    override fun invokeSuspend(result: Any?): Any? {
        val pointerScope = scope as PointerScope
        val label = resumeLabel.toInt()
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        var size: Float
        var slop: Float
        var generation: Long
        var offset = 0f
        var mode = 0
        lateinit var down: PointerInputChange
        lateinit var jobRef: JobHolder
        lateinit var cancelled: Flag
        lateinit var tracker: VelocityTracker
        lateinit var job: CompletableDeferred<Unit>
        lateinit var launchScope: CoroutineScope
        lateinit var target: FloatHolder
        var dragEvent: Any? = null
        // Label 3 resumes inside the drag loop, so all drag-phase locals are restored and the
        // awaited event becomes dragEvent.
        if (label == 3) {
            mode = phase
            offset = accumulatedOffset
            generation = anchorValue
            slop = density
            size = visibleSize
            target = targetHolder
            launchScope = flingScope
            job = dragJob
            tracker = velocityTracker
            cancelled = cancelFlag
            jobRef = flingJob
            down = change
            // Rethrows if the suspended call resumed with a failure instead of a value.
            ResultUtils.throwOnFailure(result)
            dragEvent = result
        } else {
            lateinit var state: FlingState
            lateinit var startOffset: FloatHolder
            lateinit var pointerY: FloatHolder
            var pointerEvent: Any?
            if (label == 2) {
                generation = anchorValue
                slop = density
                size = visibleSize
                pointerY = pointerYHolder!!
                startOffset = offsetHolder!!
                state = flingState!!
                tracker = velocityTracker
                cancelled = cancelFlag
                jobRef = flingJob
                down = change
                ResultUtils.throwOnFailure(result)
                pointerEvent = result
            } else {
                val downResult: Any?
                if (label == 1) {
                    slop = density
                    size = visibleSize
                    ResultUtils.throwOnFailure(result)
                    downResult = result
                } else if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    val layoutSize = pointerScope.owner.size
                    // owner.size packs two ints into a Long. reverse selects the high 32 bits as
                    // the main axis, otherwise the low 32 bits.
                    size = (if (reverse) layoutSize shr 32 else layoutSize and 0xFFFFFFFFL).toInt().toFloat()
                    // Size divides offsets and velocities later, so it is floored at 1. A
                    // zero-sized layout would otherwise give infinite or NaN fractions.
                    if (size < 1f) {
                        size = 1f
                    }
                    slop = pointerScope.viewConfiguration().touchSlop()
                    this.scope = pointerScope
                    this.visibleSize = size
                    this.density = slop
                    this.resumeLabel = 1
                    downResult = PointerGestures.awaitFirstDown(pointerScope, this, 2)
                    if (downResult === suspended) return suspended
                } else {
                    error("call to 'resume' before 'invoke' with coroutine")
                }
                down = downResult as PointerInputChange
                // Snapshot of the current generation. cancelIfStale later compares positionState
                // against it to detect that the gesture is outdated.
                generation = ((positionState.getValue() as () -> Any?).invoke() as Number).toLong()
                jobRef = JobHolder()
                cancelled = Flag()
                tracker = VelocityTracker()
                val uptime = down.uptimeMillis
                val position = down.position
                // Seeds the velocity tracker with the down sample so the release velocity includes
                // the first point.
                tracker.addPosition(uptime, position)
                state = FlingState(slop)
                startOffset = FloatHolder()
                pointerY = FloatHolder()
                // Position packs two float bit patterns. The low 32 bits are read here as the y
                // coordinate, the value later passed to the animations.
                pointerY.value = Float.fromBits((position and 0xFFFFFFFFL).toInt())
                this.scope = pointerScope
                this.change = down
                this.flingJob = jobRef
                this.cancelFlag = cancelled
                this.velocityTracker = tracker
                this.flingState = state
                this.offsetHolder = startOffset
                this.pointerYHolder = pointerY
                this.visibleSize = size
                this.density = slop
                this.anchorValue = generation
                this.resumeLabel = 2
                // The slop loop awaits the Final pass, while the drag loop awaits the Initial
                // pass.
                pointerEvent = pointerScope.awaitPointerEvent(PointerPass.Final, this)
                if (pointerEvent === suspended) return suspended
            }
            // Touch-slop phase: decide whether this gesture becomes a drag.
            slopLoop@ while (true) {
                val event = pointerEvent as PointerEvent
                // Ends the gesture quietly if the down pointer is missing from the event.
                val dragChange = event.changes.firstOrNull { PointerIds.same(it.id, down.id) } ?: return unit
                val position = dragChange.position
                if (cancelIfStale(cancelled, generation, positionState, jobRef)) return unit
                val pressedCount = event.changes.count { it.pressed }
                val cancelledPhase = DragPhase.Cancelled
                // More than one pressed pointer aborts the slop phase, marking it Cancelled only
                // if no terminal decision was reached yet.
                if (pressedCount > 1) {
                    if (state.terminalDecision() == null) {
                        state.phase = cancelledPhase
                        return unit
                    }
                    return unit
                }
                tracker.addPosition(dragChange.uptimeMillis, position)
                if (dragChange.pressed) {
                    val delta = Utils.positionChange(dragChange, true)
                    val deltaXBits = (delta shr 32).toInt()
                    // A zero movement on both axes skips the decision and simply waits for the
                    // next event.
                    if (Float.fromBits(deltaXBits) != 0f || Float.fromBits((delta and 0xFFFFFFFFL).toInt()) != 0f) {
                        val mainDelta = if (reverse) Float.fromBits(deltaXBits) else Float.fromBits((delta and 0xFFFFFFFFL).toInt())
                        val crossDelta = if (reverse) Float.fromBits((delta and 0xFFFFFFFFL).toInt()) else Float.fromBits(deltaXBits)
                        val scaledDelta = mainDelta * scale
                        val consumed = dragChange.isConsumed()
                        val proceed = DragDecision.Continue
                        // An existing terminal decision wins. Otherwise deltas accumulate into
                        // FlingState before the phase is examined.
                        val decision = state.terminalDecision() ?: if (scaledDelta != 0f || crossDelta != 0f) {
                            state.mainDelta += scaledDelta
                            val totalMain = state.mainDelta
                            state.crossDelta += crossDelta
                            val totalCross = state.crossDelta
                            val stateSlop = state.slop
                            var next = DragDecision.YieldToChild
                            val childOwned = DragPhase.ChildOwned
                            // The gesture goes to the child when main movement passes negative
                            // slop, or cross movement exceeds slop and dominates. With slop 8,
                            // totals main -9 go to the child, as do cross 10 with main 4, but
                            // cross 10 with main 12 does not.
                            if (totalMain < -stateSlop || Math.abs(totalCross) > stateSlop && Math.abs(state.crossDelta) > Math.abs(state.mainDelta)) {
                                state.phase = childOwned
                            } else {
                                // Phase ordinal 0 accepts unless a child already consumed the
                                // change, in which case it waits for confirmation. Ordinal 1 hands
                                // off to the child if the change is consumed again, otherwise it
                                // returns to Possible and accepts.
                                when (state.phase.ordinal) {
                                    0 -> if (!consumed) {
                                        next = state.accept()
                                    } else {
                                        state.phase = DragPhase.AwaitingChildConfirmation
                                        next = proceed
                                    }
                                    1 -> if (consumed) {
                                        state.phase = childOwned
                                    } else {
                                        state.phase = DragPhase.Possible
                                        next = state.accept()
                                    }
                                    2, 3, 4 -> {
                                        error("terminal phases return before movement processing")
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                            next
                        } else {
                            proceed
                        }
                        // Ordinal 0 keeps waiting in the slop loop, ordinals 1 and 3 end the
                        // gesture, and ordinal 2 starts the drag.
                        when (decision.ordinal) {
                            0 -> {}
                            1 -> return unit
                            2 -> {
                                // Entering the drag copies the offset FlingState reached and
                                // refreshes the pointer y before consuming the change.
                                startOffset.value = state.startOffset
                                pointerY.value = Float.fromBits((position and 0xFFFFFFFFL).toInt())
                                dragChange.consume()
                                val jobKey = Job.Key
                                val context = densityScope
                                val parentJob = context.get(jobKey) as Job?
                                job = CompletableDeferred<Unit>(parentJob)
                                jobRef.value = job
                                val newScope = Utils.scopeOf(context.plus(job))
                                target = FloatHolder()
                                // NaN marks that no target was set yet. The release step tests for
                                // it and falls back to decaySpec.
                                target.value = Float.NaN
                                val index = maxIndex
                                newScope.launch(
                                    EmptyCoroutineContext, CoroutineStart.DEFAULT,
                                    DragStartAnimation(decaySpec, target, index, startOffset, size, pointerIdState, scrollable, pointerY, down, cancelled, generation, positionState, jobRef, null),
                                )
                                // The drag offset continues from the slop-phase start offset, and
                                // mode starts at 0.
                                offset = startOffset.value
                                mode = 0
                                launchScope = newScope
                                this.scope = pointerScope
                                this.change = down
                                this.flingJob = jobRef
                                this.cancelFlag = cancelled
                                this.velocityTracker = tracker
                                this.flingState = null
                                this.offsetHolder = null
                                this.pointerYHolder = null
                                this.dragJob = job
                                this.flingScope = launchScope
                                this.targetHolder = target
                                this.visibleSize = size
                                this.density = slop
                                this.anchorValue = generation
                                this.accumulatedOffset = offset
                                this.phase = mode
                                this.resumeLabel = 3
                                // The slop holders were cleared above, so resuming at label 3
                                // restores only drag-phase state.
                                dragEvent = pointerScope.awaitPointerEvent(PointerPass.Initial, this)
                                if (dragEvent === suspended) return suspended
                                break@slopLoop
                            }
                            3 -> return unit
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // Reached on a zero delta or a keep-waiting decision. It saves the slop state
                    // and awaits the next Final-pass event at label 2.
                    this.scope = pointerScope
                    this.change = down
                    this.flingJob = jobRef
                    this.cancelFlag = cancelled
                    this.velocityTracker = tracker
                    this.flingState = state
                    this.offsetHolder = startOffset
                    this.pointerYHolder = pointerY
                    this.visibleSize = size
                    this.density = slop
                    this.anchorValue = generation
                    this.resumeLabel = 2
                    pointerEvent = pointerScope.awaitPointerEvent(PointerPass.Final, this)
                    if (pointerEvent === suspended) return suspended
                    continue
                }
                // Down pointer released before a drag started: Cancelled unless a decision was
                // already made.
                if (state.terminalDecision() == null) {
                    state.phase = cancelledPhase
                    return unit
                }
                return unit
            }
        }
        // Drag phase: follow the pointer until it is released or another pointer takes over.
        while (true) {
            val event = dragEvent as PointerEvent
            // A stale gesture leaves the loop without settling or completing the job.
            // cancelIfStale has already cancelled the job.
            if (cancelIfStale(cancelled, generation, positionState, jobRef)) {
                break
            }
            val changes = event.changes
            val dragChange = changes.firstOrNull { PointerIds.same(it.id, down.id) }
            val awaitNext: Boolean
            // The drag follows the pointer only in mode 0, only while no other pointer is pressed
            // and only while the down pointer is still present.
            if (mode == 0 && !changes.any { !PointerIds.same(it.id, down.id) && it.pressed } && dragChange != null) {
                val position = dragChange.position
                tracker.addPosition(dragChange.uptimeMillis, position)
                if (!dragChange.pressed) {
                    // Release consumes all changes and ends the loop so the settle step runs.
                    changes.forEach { it.consume() }
                    awaitNext = false
                } else {
                    val delta = Utils.positionChange(dragChange, false)
                    // Offset accumulates the scaled main-axis delta. With scale -1, a move of 20
                    // px takes offset from 0 to -20.
                    offset = Float.fromBits((if (reverse) delta shr 32 else delta and 0xFFFFFFFFL).toInt()) * scale + offset
                    dragChange.consume()
                    val pointerY = Float.fromBits((position and 0xFFFFFFFFL).toInt())
                    val index = maxIndex
                    launchScope.launch(
                        EmptyCoroutineContext, CoroutineStart.DEFAULT,
                        DragUpdateAnimation(target, decaySpec, index, offset / size, pointerIdState, scrollable, pointerY, down, cancelled, generation, positionState, jobRef, null),
                    )
                    awaitNext = true
                }
            } else {
                // Any other case consumes everything and switches to mode 1. The loop keeps
                // waiting until no pointer is pressed.
                changes.forEach { it.consume() }
                awaitNext = changes.any { it.pressed }
                mode = 1
            }
            if (awaitNext) {
                this.scope = pointerScope
                this.change = down
                this.flingJob = jobRef
                this.cancelFlag = cancelled
                this.velocityTracker = tracker
                this.flingState = null
                this.offsetHolder = null
                this.pointerYHolder = null
                this.dragJob = job
                this.flingScope = launchScope
                this.targetHolder = target
                this.visibleSize = size
                this.density = slop
                this.anchorValue = generation
                this.accumulatedOffset = offset
                this.phase = mode
                this.resumeLabel = 3
                dragEvent = pointerScope.awaitPointerEvent(PointerPass.Initial, this)
                if (dragEvent === suspended) return suspended
                continue
            }
            // Settling happens only if the gesture was not invalidated while dragging.
            if (!cancelIfStale(cancelled, generation, positionState, jobRef)) {
                // The base is target.value when DragStartAnimation or DragUpdateAnimation set it,
                // otherwise maxIndex minus decaySpec's current value. It is combined with the size
                // fraction.
                val progress = FloatMath.combine(
                    if (target.value.isNaN()) maxIndex - (decaySpec.currentValue() as Number).toFloat() else target.value,
                    offset / size
                )
                // Negative progress is floored at 0 before the threshold test.
                val clampedProgress = if (progress < 0f) 0f else progress
                val velocity = tracker.calculateVelocity(Packing.packFloats(Float.MAX_VALUE, Float.MAX_VALUE))
                val mainVelocity = if (reverse) Velocities.x(velocity) else Velocities.y(velocity)
                // Velocity is converted to sizes per second along the main axis. A size of 400
                // with scale 1 and 600 px/s gives 1.5, and mode 1 forces 0.
                val flingVelocity = if (mode == 0) mainVelocity * scale / size else 0f
                val settleVelocity = -flingVelocity
                val animatable = offsetAnim
                // With mode 0, a velocity of 1.5 or 0.3 at progress 0.6 sets the velocity
                // directly. A velocity of -1.5, or 0.3 at progress 0.4, launches SettleAnimation
                // instead.
                if (mode == 0 && (flingVelocity >= 1f || !(flingVelocity <= -1f) && clampedProgress >= 0.5f)) {
                    animatable.velocity = settleVelocity
                    (velocityState.getValue() as () -> Any?).invoke()
                } else {
                    val index = maxIndex
                    val settle = SettleAnimation(
                        animatable, flingVelocity, pointerIdState, flingVelocityState, cancelled, generation,
                        positionState, jobRef, decaySpec, index, animationState, settleVelocity, null
                    )
                    scopeHolder.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, settle)
                }
                // Completing the job finishes the drag scope normally after a successful release.
                job.complete(unit)
            }
            break
        }
        return unit
    }

    /**
     * Builds a fresh instance with the same captured values, so each gesture gets its own state
     * machine.
     */
    override fun create(result: Continuation<Any?>?, inner: Any?): Continuation<Any?> {
        val coroutine = FlingAnimationCoroutine(
            reverse,
            positionState,
            scale,
            densityScope,
            maxIndex,
            decaySpec,
            offsetAnim,
            velocityState,
            scopeHolder,
            pointerIdState,
            scrollable,
            animationState,
            flingVelocityState,
            result
        )
        // The receiver becomes scope, which invokeSuspend casts to PointerScope.
        coroutine.scope = inner
        return coroutine
    }

    /**
     * Each call creates a new instance and starts it at label 0.
     */
    override fun invoke(inner: Any?, result: Any?): Any? {
        val pointerScope = inner as PointerScope?
        return (create(result as Continuation<Any?>?, pointerScope) as FlingAnimationCoroutine).invokeSuspend(Unit)
    }

    companion object {
        // Marks the gesture as cancelled (and cancels the running job) once the tracked generation is stale.
        @JvmStatic
        fun cancelIfStale(flag: Flag, generation: Long, positionState: ValueHolder, jobRef: JobHolder): Boolean {
            // The generation counts as stale when it is odd or differs from positionState's
            // current value. For example, snapshot 4 with current value 6 is stale, and snapshot 5
            // is stale at once.
            if (!flag.value && ((1L and generation) != 0L || ((positionState.getValue() as () -> Any?).invoke() as Number).toLong() != generation)) {
                flag.value = true
                val job = jobRef.value as Job?
                if (job != null) {
                    job.cancel(null)
                }
            }
            // The flag is sticky: once set, later calls return true without re-reading
            // positionState or cancelling again.
            return flag.value
        }
    }
}
