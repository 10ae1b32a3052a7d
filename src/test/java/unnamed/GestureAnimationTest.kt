/*
 * Drives gesture, drag-node and animation code from JUnit and checks state after each step. Each
 * Swipe launches one gesture coroutine on an Unconfined scope. Press, move and release events then
 * go in through PointerInputHost, and the test reads back the shared state objects given to
 * FlingAnimationCoroutine. The animation cases run suspend blocks inside runBlocking and check
 * AnimatedFloat values and the last spec each one used. Every test builds its own objects.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The swipe gesture, the draggable node and the animation blocks, run as their callers run them. */
class GestureAnimationTest {
    /** The swipe gesture on a 300 x 400 px pointer input node with an 8 px touch slop. */
    private class Swipe(var generation: Long = 0L) {
        val host = PointerInputHost(300, 400, 8f)
        /**
         * The tests expect this value to read 1 whenever no drag has moved it.
         */
        val position = DecayAnimationSpec(1f)
        val offsetAnim = OffsetAnimatable()
        var commits = 0
        /**
         * Holds the id of the pointer driving the drag: 1 once a drag starts, and null after the
         * gesture ends or is handed off.
         */
        val pointerId = StateFactory.mutableStateOf(null)
        val scrollable = Scrollable()
        val settling = StateFactory.mutableStateOf(false)
        val flingVelocity = StateFactory.mutableStateOf(null)
        val job: Job

        init {
            // Dispatchers.Unconfined resumes the coroutine inside whatever call resumes it, so
            // each press, move or release has already run the gesture code before the next
            // assertion.
            val scope = CoroutineScope(Dispatchers.Unconfined)
            // Generation is passed as a lambda, so a test can change it mid-gesture. The commit
            // lambda counts commits.
            job = host.launchGestures(scope, FlingAnimationCoroutine(false, StateFactory.mutableStateOf({ generation }), 1f, Dispatchers.Unconfined, 1, position,
                offsetAnim, StateFactory.mutableStateOf({ commits++ }), scope, pointerId, scrollable, settling, flingVelocity, null))
        }

        /**
         * Each call stamps its points at 10, 20, 30 ms and so on, restarting at 10, so the speed
         * depends on which points share a call.
         */
        fun moves(vararg ys: Float) = ys.forEachIndexed { i, y -> host.moveTo(1, 50f, y, 10L * (i + 1)) }
        val value get() = position.currentValue() as Float
    }

    @Test
    fun swipeDragsPastSlopAndCommits() {
        val s = Swipe()
        // With the press at y = 100 and an 8 px slop, movement past y = 108 counts toward the
        // drag.
        s.host.press(1, 50f, 100f, 0)
        s.moves(130f)
        // the 22 px past the slop start the drag: progress 22/400
        assertEquals(1L, s.pointerId.value)
        // This replays 130 at 10 ms, then jumps to 250 at 20 ms: 120 px in 10 ms, which gives the
        // release its speed.
        s.moves(130f, 250f)
        // under half way, so the fast release is what commits
        assertEquals(0.355f, s.scrollable.progress.value as Float, 1e-4f)
        assertEquals(0.645f, s.value, 1e-4f)
        s.host.release(1, 30)
        assertEquals(1, s.commits)
        assertTrue(s.offsetAnim.velocity < -1f)
        assertEquals(false, s.settling.value)
    }

    @Test
    fun slowShortSwipeSettlesBack() {
        val s = Swipe()
        s.host.press(1, 50f, 100f, 0)
        // Reaches y = 200, which is progress (100 − 8) / 400 = 0.23. It then drifts back to y =
        // 150 over 80 ms, so the release is slow and under half way.
        s.moves(130f, 200f)
        s.host.moveTo(1, 50f, 150f, 100)
        s.host.release(1, 150)
        assertEquals(0, s.commits)
        assertEquals(1f, s.value)
        // The stored fling velocity is 0 rather than null.
        assertEquals(0f, s.flingVelocity.value)
        assertTrue(s.pointerId.value == null && s.settling.value == false && s.offsetAnim.value.value == null)
    }

    @Test
    fun slopPhaseHandsOffOrCancels() {
        // Shared tail: moves far down and releases, then checks that nothing was dragged,
        // committed or left holding the pointer.
        fun ended(s: Swipe) {
            s.moves(300f, 390f)
            s.host.release(1, 100)
            assertNull(s.pointerId.value)
            assertEquals(1f, s.value)
            assertEquals(0, s.commits)
        }
        // upward or mostly sideways movement past the slop belongs to the child
        for ((x, y) in listOf(50f to 80f, 80f to 102f)) {
            val s = Swipe()
            s.host.press(1, 50f, 100f, 0)
            s.host.moveTo(1, x, y, 5)
            ended(s)
        }
        // a second pointer before the slop is crossed cancels
        val two = Swipe()
        two.host.press(1, 50f, 100f, 0)
        // 4 px down stays inside the slop, so no drag has started when pointer 2 lands.
        two.host.moveTo(1, 50f, 104f, 5)
        two.host.press(2, 10f, 10f, 6)
        ended(two)
        // a changed (or odd) generation makes the gesture stale
        val stale = Swipe()
        stale.host.press(1, 50f, 100f, 0)
        stale.generation = 2
        ended(stale)
        // Generation is 1 from the start and never changes during the gesture.
        ended(Swipe(1).also { it.host.press(1, 50f, 100f, 0) })
        // staleness during the drag cancels it without settling or committing
        val late = Swipe()
        late.host.press(1, 50f, 100f, 0)
        late.moves(130f, 300f)
        val dragged = late.value
        // 4 is even but differs from the starting 0, so only the change makes the gesture stale.
        late.generation = 4
        late.moves(130f, 300f, 390f)
        late.host.release(1, 100)
        assertEquals(dragged, late.value)
        assertTrue(late.commits == 0 && late.flingVelocity.value == null)
    }

    @Test
    fun draggableNodeDispatchesDeltasStartAndStop() {
        val node = DispatchingNode({ true }, true, Orientation.Horizontal, object : InteractionSource {})
        val dragged = mutableListOf<Float>()
        val events = mutableListOf<Any?>()
        node.dispatcher = object : DraggableState {
            // Runs the drag block directly with the caller's continuation and returns its result.
            // Each delta the block emits is appended to dragged.
            override suspend fun dispatch(block: Function2<*, *, *>?): Any? = suspendCoroutineUninterceptedOrReturn { c ->
                @Suppress("UNCHECKED_CAST") (block as Function2<Any?, Any?, Any?>).invoke(DraggableState.DragScope { dragged += it }, c)
            }
            override fun dispatchRawDelta(delta: Float) {}
        }
        node.enterFilter = { _: Any?, p: Any?, _: Any? -> events += p }
        node.exitFilter = { _: Any?, v: Any?, _: Any? -> events += v }
        // Horizontal: the packed (3, 4) and (−1, 2) dispatch their x parts, 3 and −1.
        runBlocking { node.drag(listOf(VelocityMath.pack(3f, 4f), VelocityMath.pack(-1f, 2f))) }
        node.pending = true
        node.orientation = Orientation.Vertical
        // With pending set and vertical orientation, the test expects (3, 4) to dispatch −4, its y
        // part negated.
        runBlocking { node.drag(listOf(VelocityMath.pack(3f, 4f))) }
        assertEquals(listOf(3f, -1f, -4f), dragged)
        node.onDelayed(7L)
        assertTrue(events.isEmpty())
        node.markAttached()
        node.onDelayed(7L)
        // Once attached, the start reports 7 and the stop reports −4, the negated y part of (3,
        // 4).
        node.onExpired(Velocity(VelocityMath.pack(3f, 4f)))
        assertEquals(listOf<Any>(7L, -4f), events)
        // After the no-op enter handler and a null interaction source, the final check expects no
        // more events and no more deltas.
        node.enterFilter = DefaultHandlers.NO_OP_ENTER
        node.onDelayed(8L)
        node.interactionSource = null
        node.onExpired(Velocity(0L))
        runBlocking { node.drag(listOf(VelocityMath.pack(3f, 4f))) }
        assertTrue(events.size == 2 && dragged.size == 3)
    }

    @Test
    fun presetAndOverlayAnimationsReachTargetsWithTheirSpecs() = runBlocking {
        val a = AnimatedFloat(0.5f)
        // Kinds 1, 10 and 6 end at 1, 0 and 1. The last one, kind 6, leaves showTween as the spec.
        for ((kind, target) in listOf(1 to 1f, 10 to 0f, 6 to 1f)) {
            PresetAnimationSuspend(a, kind.toByte()).run()
            assertEquals(target, a.value)
        }
        assertSame(MotionSpecs.showTween, a.lastSpec)
        // Kind 42 does not finish: it reaches 360 and stays active under a repeating 4666 ms tween
        // until cancelled.
        val spin = launch(Dispatchers.Unconfined) { PresetAnimationSuspend(a, 42).run() }
        assertTrue(a.value == 360f && spin.isActive && (a.lastSpec as RepeatForeverSpec).animation.let { it is TweenSpec && it.durationMillis == 4666 })
        spin.cancel()
        val overlay = HapticOverlayData(AnimatedFloat(0f)).apply { job = Job(); current = "press" }
        // The returned block takes the scope. Mode 0 toward 0.4 uses the grow spec and keeps
        // current.
        animateValueCoroutine(overlay, 0.4f, 0)(this)
        assertTrue(overlay.alpha.value == 0.4f && overlay.animationSpec!!.lastSpec === OverlayAnimationSpecs.grow && overlay.current != null)
        val fade = overlay.job!!
        // Toward 0 it uses shrink, cancels the captured job and clears both job and current.
        animateValueCoroutine(overlay, 0f, 0)(this)
        assertTrue(overlay.alpha.value == 0f && overlay.animationSpec!!.lastSpec === OverlayAnimationSpecs.shrink)
        assertTrue(fade.isCancelled && overlay.job == null && overlay.current == null)
        val paint = PaintData(AnimatedFloat(5f), 2f)
        animateValueCoroutine(paint, 9f, 1)(this)
        assertTrue(paint.value.value == 9f && paint.finished.value == true)
        val data = AnimatedValueData(AnimatedFloat(0f), MotionSpecs.hideTween)
        // Mode 2 animates with the spec stored on the data, here hideTween.
        animateValueCoroutine(data, 3f, 2)(this)
        assertTrue(data.spec.value == 3f && data.spec.lastSpec === MotionSpecs.hideTween)
        val slider = Animatable<Float, Any>(0.5f)
        SliderValueAnimation(slider, object : AnimationSpec<Float> {}, 7)()
        assertEquals(20f, slider.value)
    }

    @Test
    fun scrollToIndexSnapsFarTargetsThenAnimates() = runBlocking {
        val state = ScrollListState(100, 100, 0, 500)
        val deltas = mutableListOf<Float>()
        val scroller = ScrollerScope { deltas += it; state.scrollBy(it) }
        // A 40-item jump from index 0 dispatches one 500 px delta and sets both the first visible
        // and the pending index to 40.
        scrollToIndexSuspend(scroller, state, 40, 0f, MotionSpecs.standardSpring)
        assertEquals(listOf(500f), deltas)
        assertEquals(40 to 40, state.firstVisibleIndex to state.pendingIndex.value)
        // Two items ahead with a 30 px offset gives one 230 delta: 2 × 100 + 30.
        scrollToIndexSuspend(scroller, state, 42, 30f, MotionSpecs.standardSpring)
        assertEquals(listOf(500f, 230f), deltas)
        state.snapTo(50, 0)
        // A 40-item jump back from 50 dispatches −500, so the sign follows the direction.
        scrollToIndexSuspend(scroller, state, 10, 0f, MotionSpecs.standardSpring)
        assertEquals(listOf(500f, 230f, -500f), deltas)
        assertEquals(10, state.firstVisibleIndex)
        // settling drops a positive velocity
        val settle = AnimatedFloat(0f)
        val seen = mutableListOf<Float>()
        for (v in listOf(5f, -2f)) settleToIndex(settle, 3, StateFactory.mutableStateOf(AnimationSettings(MotionSpecs.hideSpring))!!, v) { seen += velocity }
        assertEquals(listOf(0f, -2f), seen)
        assertTrue(settle.value == 3f && settle.lastSpec === MotionSpecs.hideSpring)
    }

    @Test
    fun pulseLoopStepsToWholeNumbersWhileEnabled() = runBlocking {
        val a = AnimatedFloat(2.4f)
        val one = listOf(1f)
        // The timeout ends the loop after 300 ms. Starting from 2.4, the value is expected to step
        // in whole numbers to at least 4, using a spring with damping 0.9.
        withTimeoutOrNull(300) { PulseAnimationLoop(true, PulseConfig(one, listOf(2f), one, 0.01f), a).run(this) }
        assertTrue(a.value >= 4f && a.value % 1f == 0f)
        assertEquals(0.9f, (a.lastSpec as SpringConfig).dampingRatio)
        // Neither a disabled loop nor one whose second list holds 1 instead of 2 changes the
        // value. Each run is started undispatched and joined, so it has finished before the check.
        for (loop in listOf(PulseAnimationLoop(false, PulseConfig(one, listOf(2f), one, 0.1f), a), PulseAnimationLoop(true, PulseConfig(one, one, one, 0.1f), a))) {
            val before = a.value
            launch(start = CoroutineStart.UNDISPATCHED) { loop.run(this) }.join()
            assertEquals(before, a.value)
        }
    }

    @Test
    fun bringIntoViewRequestDescribesItselfUnderANamedCoroutine() = runBlocking(CoroutineName("scroll")) {
        val bounds = CopyShortcutUrlAction(ModuleShortcutState(" ", "None", false), null, null, 0)
        // Resuming inside the block hands back the text of a PendingRequest built around this
        // coroutine's continuation.
        val text = suspendCancellableCoroutine<Any?> { it.resume(PendingRequest(bounds, it).toString()) } as String
        // text doubles as the failure message. The expected text shows the coroutine name in
        // brackets and currentBounds() as kotlin.Unit.
        assertTrue(text, text.startsWith("Request@") && text.contains("[scroll](currentBounds()=kotlin.Unit, continuation="))
    }
}
