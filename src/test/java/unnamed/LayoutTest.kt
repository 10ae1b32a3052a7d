/*
 * Drives the box measure policy, a text field measure policy, a three-part placement, a
 * constrained box scope, interpolated intrinsic sizes and a nested-scroll element the way a layout
 * node would. Each test measures against packed Long constraints, then runs placeChildren or the
 * placement block. Child records the constraints it was given and the Placeable it returned, so
 * positions are read only after placement.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Measure policies, placements and layout values, called as a layout node calls them. */
class LayoutTest {
    /**
     * Supplies a layout direction, Ltr unless a test passes Rtl, and a fixed density of 1.
     */
    private class Scope(val dir: LayoutDirection = LayoutDirection.Ltr) : SizedFactory {
        override fun getLayoutDirection() = dir
        override fun getDensity() = 1f
    }

    /** A child that takes its wanted size within the constraints it is given. */
    private class Child(val w: Int, val h: Int, val data: Any? = null) : Measurable {
        /**
         * The last constraints passed to measure, kept so tests can check what a parent handed
         * down.
         */
        var given = 0L
        var placed: Placeable? = null
        override fun parentData() = data
        override fun measure(c: Long): Placeable {
            given = c
            // Packs w into the upper 32 bits and h into the lower, then lets Constraints.offset
            // fit that size into c; Child(20, 10) under minimums of 50 and 40 comes out 50 by 40.
            val s = Constraints.offset(c, (w.toLong() shl 32) or h.toLong())
            return Placeable((s shr 32).toInt(), s.toInt()).also { placed = it }
        }
    }

    /**
     * Only valid after measure and placement; on an unmeasured child the !! throws.
     */
    private fun Child.at() = placed!!.x to placed!!.y

    @Test
    fun boxMeasuresAndAlignsItsChildren() {
        val a = Child(100, 60)
        val b = Child(20, 10, BoxChildData(UiDefaults.center, false))
        val fill = Child(1, 1, BoxChildData(null, true))
        // The 100 by 60 child fits inside 50..300 by 40..200, so it sets the box size; the
        // matchParentSize child does not count toward it.
        val result = BoxLayouts.measurePolicy(UiDefaults.topStart, false).measure(Scope(), listOf(a, b, fill), Constraints.makeConstraints(50, 300, 40, 200))
        result.placeChildren()
        assertEquals(100 to 60, result.width to result.height)
        assertEquals(0 to 0, a.at())
        // Centered in 100 by 60, the 20 by 10 child lands at ((100 - 20) / 2, (60 - 10) / 2) =
        // (40, 25).
        assertEquals(40 to 25, b.at())
        // The matchParentSize child is measured once the size is known, with fixed 100 by 60
        // constraints that override its own 1 by 1.
        assertEquals(Constraints.fixed(100, 60), fill.given)
        assertEquals(100 to 60, fill.placed!!.width to fill.placed!!.height)
    }

    @Test
    fun boxConstraintsBranches() {
        // Without propagation the minimums are masked off, in every width/height bit split
        for (c in listOf(Constraints.makeConstraints(50, 300, 40, 200), Constraints.makeConstraints(70000, 100000, 30, 1000))) {
            val child = Child(10, 10)
            BoxMeasurePolicy(UiDefaults.topStart, false).measure(Scope(), listOf(child, Child(1, 1)), c)
            assertEquals(Constraints.makeConstraints(0, Constraints.maxWidth(c), 0, Constraints.maxHeight(c)), child.given)
        }
        val small = Child(20, 10)
        // With propagation on, the 50 and 40 minimums reach the child and stretch its wanted 20 by
        // 10.
        BoxMeasurePolicy(UiDefaults.topStart, true).measure(Scope(), listOf(small), Constraints.makeConstraints(50, 300, 40, 200))
        assertEquals(50 to 40, small.placed!!.width to small.placed!!.height)
        val single = Child(20, 10)
        // The box takes the 50 minimum width, and topStart in Rtl puts the 20-wide child at the
        // right edge: 50 - 20 = 30.
        BoxMeasurePolicy(UiDefaults.topStart, false).measure(Scope(LayoutDirection.Rtl), listOf(single), Constraints.makeConstraints(50, 300, 40, 200)).placeChildren()
        assertEquals(30 to 0, single.at())
        val only = Child(5, 5, BoxChildData(null, true))
        // A lone matchParentSize child does not size the box, so the box falls back to the 50 by
        // 40 minimum and the child is fixed to it.
        assertEquals(50, BoxMeasurePolicy(UiDefaults.topStart, false).measure(Scope(), listOf(only), Constraints.makeConstraints(50, 300, 40, 200)).width)
        assertEquals(Constraints.fixed(50, 40), only.given)
        val empty = BoxMeasurePolicy(UiDefaults.topStart, false).measure(Scope(), emptyList<Any>(), Constraints.makeConstraints(7, 300, 9, 200))
        assertEquals(7 to 9, empty.width to empty.height)
        // an unbounded side gives matchParentSize children a zero minimum, and is out of layout range
        val fill = Child(3, 3, BoxChildData(null, true))
        // The Int.MAX_VALUE-wide child makes the box too wide, so measure throws
        // IllegalStateException, yet only after the fill child was measured.
        val tooWide = runCatching { BoxMeasurePolicy(UiDefaults.topStart, true).measure(Scope(), listOf(Child(Int.MAX_VALUE, 5), fill), Constraints.makeConstraints(0, Constraints.Infinity, 0, Constraints.Infinity)) }
        assertTrue(tooWide.exceptionOrNull() is IllegalStateException)
        // The fill child gets the unbounded width with a zero minimum, and its height fixed to the
        // other child's 5.
        assertEquals(Constraints.makeConstraints(0, Constraints.Infinity, 5, 5), fill.given)
    }

    @Test
    fun textFieldPolicyLaysOutAndReusesItsLayout() {
        val inputs = MeasureInputs(AnnotatedText("hello world"), TextStyleRun(10f, 20f, 0), true, emptyList<Any>(), ScopeBase.of(1f, 1f), MeasureDensity(0.5f))
        val press = InteractionState().apply { (value as MutableList<Any>).add("press") }
        val holder = LayoutNodeHolder(inputs, StateFactory.mutableStateOf(press), StateFactory.mutableStateOf(press)).apply { hasFocus = true }
        // Every layout the policy reports through its callback lands here, so the list size counts
        // reported results.
        val layouts = mutableListOf<Any?>()
        val text = TextState(true, true)
        val scope = object : CoroutineReceiver, CoroutineScope by CoroutineScope(Dispatchers.Unconfined) {}
        val policy = MeasurePolicyImpl(holder, text, CollapsibleState(true), scope, { layouts += it }, null, null, ScopeBase.of(2f, 1f), null, 1)
        fun measure(c: Long) = policy.measure(Scope(), emptyList<Any>(), c).let { Triple(it.width, it.height, layouts.size) }
        // 11 glyphs of 5 px on one 20 px line
        assertEquals(Triple(55, 20, 1), measure(Constraints.makeConstraints(0, 200, 0, 100)))
        // policy.b with 100 gives the same 55 as the one-line measure.
        assertEquals(55, policy.b(Scope(), emptyList<Any>(), 100))
        // Both baselines sit at 16 on the single 20 px line.
        assertEquals(mapOf(AlignmentLines.firstBaseline to 16, AlignmentLines.lastBaseline to 16), policy.measure(Scope(), emptyList<Any>(), Constraints.makeConstraints(0, 200, 0, 100)).alignmentLines)
        assertEquals(Dp(10f), holder.contentSize.value)
        assertEquals(1, text.revealCount)
        // The holder's current result is the very object the callback reported first.
        assertSame(layouts[0], holder.currentMeasure().result)
        // a new minimum width lays out again; a taller minimum only re-constrains the reused layout
        assertEquals(Triple(100, 20, 2), measure(Constraints.makeConstraints(100, 200, 0, 100)))
        assertEquals(Triple(100, 30, 3), measure(Constraints.makeConstraints(100, 200, 30, 100)))
        // The re-constrained result holds the same sized layout object as the previous one.
        assertSame((layouts[1] as CachedResult).sized, (layouts[2] as CachedResult).sized)
        // Later measures do not raise revealCount again.
        assertEquals(1, text.revealCount)
        // soft wrap breaks at the max width; without it the line stays whole and is clipped
        assertEquals(Triple(40, 40, 4), measure(Constraints.makeConstraints(0, 40, 0, 100)))
        inputs.fixed = false
        // With wrapping off the width is still capped at 40, but the text stays on one 20 px line.
        assertEquals(Triple(40, 20, 5), measure(Constraints.makeConstraints(0, 40, 0, 100)))
    }

    @Test
    fun threePartPlacementStacksAndPinsLast() {
        val first = Placeable(50, 20)
        val second = Placeable(40, 40)
        val last = Placeable(30, 10)
        ThreePartPlacement(100, 60, first, second, last, Constraints.makeConstraints(0, 300, 0, 100)).invoke(PlacementScope(300, LayoutDirection.Ltr))
        // The last part is pinned to the right edge of the 300 maximum: 300 - 30 = 270.
        assertEquals(listOf(0, 20, 0, 40, 270, 45), listOf(first.x, first.y, second.x, second.y, last.x, last.y))
        ThreePartPlacement(100, 20, first, null, last, Constraints.makeConstraints(0, 80, 0, 100)).invoke(PlacementScope(80, LayoutDirection.Ltr))
        // With a null middle part the last still pins right, at 80 - 30 = 50.
        assertEquals(listOf(0, 40, 50, 45), listOf(first.x, first.y, last.x, last.y))
    }

    @Test
    fun constrainedScopeAndInterpolatedSizes() {
        val bounded = ConstrainedBoxScope(ScopeBase.of(2f, 1f) as DensityProvider, Constraints.makeConstraints(0, 400, 0, Constraints.Infinity))
        // At density 2 the 400 px maximum width reads as 200.
        assertEquals(200f, bounded.maxWidth)
        assertEquals(Float.POSITIVE_INFINITY, ConstrainedBoxScope(ScopeBase.of(2f, 1f) as DensityProvider, Constraints.makeConstraints(0, Constraints.Infinity, 0, 5)).maxWidth, 0f)
        assertTrue(bounded.toString().endsWith("constraints=Constraints(minWidth = 0, maxWidth = 400, minHeight = 0, maxHeight = Infinity))"))
        val outer = AlignedChildElement(UiDefaults.topStart, true)
        val chain = bounded.measure(outer, UiDefaults.center).elements()
        // measure keeps the outer element and appends a box child element carrying the requested
        // alignment.
        assertTrue(chain.size == 2 && chain[0] === outer && (chain[1] as BoxChildElement).alignment == UiDefaults.center)
        class Sizes(val v: Float) : IntrinsicSizes {
            override fun minIntrinsicWidth(d: LayoutDirection) = v
            override fun maxIntrinsicWidth(d: LayoutDirection) = 2 * v
            override fun minIntrinsicHeight() = 3 * v
            override fun maxIntrinsicHeight() = 4 * v
        }
        val blend = InterpolatedFloatValue(Sizes(10f), Sizes(20f), false)
        blend.fraction = 0.25f
        // At fraction 0.25 each value is start + 0.25 * (end - start): min width 10 to 20 gives
        // 12.5, max height 40 to 80 gives 50; direction does not change it.
        assertEquals(listOf(12.5f, 25f, 37.5f, 50f), listOf(blend.minIntrinsicWidth(LayoutDirection.Ltr), blend.maxIntrinsicWidth(LayoutDirection.Rtl), blend.minIntrinsicHeight(), blend.maxIntrinsicHeight()))
        // With the flag set, max intrinsic height is the second source's 4 * 20 = 80.
        assertEquals(80f, InterpolatedFloatValue(Sizes(10f), Sizes(20f), true).maxIntrinsicHeight())
        assertEquals(0f, ZeroCornerSize().toPx(VelocityMath.pack(100f, 50f), ScopeBase.of(3f, 1f)))
    }

    @Test
    fun nestedScrollElementRebindsItsDispatcher() {
        val connection = object : ScrollConnection {}
        val parent = ScrollNestingNode(ZeroVectorProvider.INSTANCE, null)
        val first = NestedScrollState()
        val node = ElementFactory(connection, first).createNode() as ScrollNestingNode
        node.parentNode = parent
        node.markAttached()
        val second = NestedScrollState()
        ElementFactory(connection, second).updateNode(node)
        // Updating with a new state unbinds the old one and points its scope provider at the
        // detached default.
        assertTrue(first.owner == null && first.parent == null && first.scopeProvider === NestedScrollDefaults.DETACHED)
        assertTrue(second.owner === node && second.parent === parent && node.nestedState === second)
        assertSame(node.getCoroutineScope(), second.getCoroutineScope())
        // the parent's connection takes the whole horizontal rest and nothing vertical
        assertEquals(Velocity(VelocityMath.pack(3f, 0f)), runBlocking { second.onPostFling(0L, VelocityMath.pack(3f, 5f)) })
        // With 1 as the third argument the result keeps the second vector's x and zeroes y.
        assertEquals(VelocityMath.pack(-2f, 0f), ZeroVectorProvider.INSTANCE.packFloatPair(VelocityMath.pack(1f, 1f), VelocityMath.pack(-2f, 7f), 1))
        ElementFactory(connection, null).updateNode(node)
        // A null state makes the node create one of its own, owned by the node.
        assertTrue(second.owner == null && node.nestedState !== second && node.nestedState.owner === node)
        node.markDetached()
        ElementFactory(connection, first).updateNode(node)
        // On a detached node the given state is stored but not bound, so its owner stays null.
        assertTrue(node.nestedState === first && first.owner == null)
    }
}
