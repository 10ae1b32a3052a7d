/*
 * Invokes dispatch lambdas whose kind byte chooses the body that runs, and checks each body's
 * effect on the object it receives. task builds a TaskDispatcher from a captured object and a
 * kind, then invokes it with no argument. fn builds a DispatchFunction from a target, an argument
 * and a kind, then invokes it with one more argument. Callbacks append to log, and each test
 * compares the whole log in call order at its end.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import java.io.File;
import static java.util.Arrays.asList;

import java.util.*;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import io.milksu.manager.ui.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** R8-merged lambdas: each kind runs its body on the objects it casts to. */
@RunWith(RobolectricTestRunner.class)
public class DispatchLambdasTest {
    /**
     * Context for the Views that the input, keyboard and connection objects need.
     */
    private static final android.app.Application CTX = RuntimeEnvironment.getApplication();
    private final List<Object> log = new ArrayList<>();

    private static Object task(Object captured, int kind) {
        return new TaskDispatcher(captured, (byte) kind).invoke();
    }

    private Object fn(Object target, Object argument, int kind, Object arg) {
        return new DispatchFunction(target, argument, (byte) kind).invoke(arg);
    }

    @Test
    public void taskDispatcherKinds() {
        LayoutNodeCoordinator co = new LayoutNodeCoordinator(new LayoutNodeCoordinator.Owner());
        co.request = new MeasureRequest();
        // Kind 1 must mark both the owner dirty and the measure request pending.
        task(new CoordinatedNode(co), 1);
        assertTrue(co.owner.isDirty && co.request.pending);
        SheetController sheet = new SheetController(() -> false);
        kotlinx.coroutines.Job job = JobKt.Job(null);
        sheet.job = job;
        task(sheet, 2);
        assertTrue(job.isCancelled());
        // Kind 3 returns an input connection for the held view.
        assertTrue(task(new InputViewHolder(new View(CTX)), 3) instanceof BaseInputConnection);
        ManagedValuesStore store = new ManagedValuesStore();
        // Kind 4 requires the store to be entered: it succeeds once, then throws
        // IllegalStateException after isEntered is reset.
        task(new SlotHolder(store), 4);
        assertTrue(store.isEntered && store.isComposing);
        store.isEntered = false;
        assertThrows(IllegalStateException.class, () -> task(new SlotHolder(store), 4));
        // Kind 6 calls the dispatchable with 0, which becomes the first log entry.
        task((Dispatchable) log::add, 6);
        SizeTracker tracker = new SizeTracker(new SizeState(300), new SizeState(200), () -> 1);
        tracker.offset = 20;
        // An offset of 20 added to the first size of 300 gives 320; with sizes 100 and 200 the
        // result is null.
        assertEquals(320F, task(tracker, 8));
        assertNull(task(new SizeTracker(new SizeState(100), new SizeState(200), () -> 1), 8));
        ToggleState toggle = new ToggleState(true);
        task(toggle, 10);
        assertFalse((Boolean) toggle.flag.getValue());
        // Kind 11 gives false for a Hidden sheet and true for a PartiallyExpanded one.
        assertEquals(false, task(new SheetStateHolder(SheetValue.Hidden), 11));
        assertEquals(true, task(new SheetStateHolder(SheetValue.PartiallyExpanded), 11));
        task(new DispatcherHolder(() -> log.add("flush")), 12);
        // Kind 17 on Collapsed returns a toggle; kind 16 on that toggle must set its state to
        // Expanded.
        ExpandToggle expand = (ExpandToggle) task(ExpansionState.Collapsed, 17);
        task(expand, 16);
        assertEquals(ExpansionState.Expanded, expand.state.getValue());
        AnimationDriver slow = new AnimationDriver(0F, 10F, 0.5F, 1F), fast = new AnimationDriver(0F, 10F, 5F, 1F);
        task(slow, 21);
        task(fast, 21);
        // The two drivers differ only in their third value, 0.5 and 5, and after one step each
        // their values must add up to exactly 10.
        assertEquals(10F, slow.value + fast.value, 0F);
        // Kind 24 maps a fraction of 0.99 to 0.3 and leaves 1 as 1.
        assertEquals(0.3F, task((FractionSource) () -> 0.99F, 24));
        assertEquals(1F, task((FractionSource) () -> 1F, 24));
        PositionedDispatcher pd = new PositionedDispatcher();
        pd.pending = "x";
        pd.listeners.add(() -> log.add("positioned"));
        // Kind 25 clears the pending value and runs each listener, which logs "positioned".
        task(pd, 25);
        assertNull(pd.pending);
        KeyedEntry a = new KeyedEntry("a"), b = new KeyedEntry("b"), a2 = new KeyedEntry("a");
        // Kind 26 keys entries by their key: the keys keep first-seen order a, b, while the later
        // a2 replaces a as the value.
        Map byKey = (Map) task(new EntryHolder(asList(a, b, a2)), 26);
        assertEquals(asList("a", "b"), new ArrayList<>(byKey.keySet()));
        assertSame(a2, byKey.get("a"));
        // Kind 28 applies the function to the holder and its value, so "x" becomes "vx"; a null
        // value throws.
        assertEquals("vx", task(new LazyValueHolder((holder, value) -> "v" + value, "x"), 28));
        assertThrows(IllegalStateException.class, () -> task(new LazyValueHolder((h, v) -> v, null), 28));
        assertNull(task(new BundleHolder(bundle -> { }), 29));
        // Kind 29 returns null when the filler adds nothing, otherwise the filled bundle.
        assertEquals(2, ((Bundle) task(new BundleHolder(bundle -> bundle.putInt("page", 2)), 29)).getInt("page"));
        assertEquals(asList(0, "flush", "positioned"), log);
    }

    @Test
    public void appKindsRefreshHookAndSearchClear() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        // Kind 5 on the activity must set shouldRefresh.
        task(activity, 5);
        assertTrue(activity.shouldRefresh);
        android.view.Window w = activity.getWindow();
        new ThemeSyncRunnable(new EdgeToEdgeApplier(), new BarStyle(1, 2, r -> true), new BarStyle(3, 4, r -> false), activity, w.getDecorView()).run();
        // The status bar ends with 2, the second value of the first style, and the navigation bar
        // with 3, the first value of the second.
        assertEquals("2 3", w.getStatusBarColor() + " " + w.getNavigationBarColor());
        ModuleRepoViewModel vm = new ModuleRepoViewModel();
        vm.onSearchChanged(new SearchStatus("Repo", "kpm", CollapseState.EXPANDED, 3F, PlaceholderMode.SHOW));
        // Kind 13 empties the search text but keeps the EXPANDED state and the "Repo" label.
        task(vm, 13);
        SearchStatus cleared = vm.getUiState().getValue().getSearchStatus();
        assertEquals("|EXPANDED|Repo", cleared.searchText + "|" + cleared.current + "|" + cleared.label);
    }

    @Test
    public void dispatchFunctionKinds() throws Exception {
        ConnectionGroup group = new ConnectionGroup();
        ConnectionRef ref = new ConnectionRef(new BaseInputConnection(new View(CTX), false) {
            @Override
            public void closeConnection() {
                log.add("closed");
            }
        });
        group.connections.add(new ReferenceHolder(ref));
        SessionDispatcher ss = new SessionDispatcher(Executors.newSingleThreadExecutor());
        ss.pending.set("text");
        // Kind 0 closes the group and each held connection, logs "closed", shuts down the
        // session's executor and clears its pending text.
        fn(group, new ServiceHolder(ss), 0, null);
        assertTrue(group.closed && ref.connection == null && group.connections.size == 0);
        assertTrue(ss.worker.isShutdown() && ss.pending.get() == null);
        FrameCallbackRegistry frames = new FrameCallbackRegistry();
        frames.callbacks.add(null);
        // Kind 1 removes each frame callback, including a null one.
        fn(frames, null, 1, null);
        assertTrue(frames.callbacks.isEmpty());
        MutableValueState text = new MutableValueState("");
        fn(text, "typed", 3, null);
        log.add(text.getValue());
        File temp = File.createTempFile("part", ".tmp");
        // Kind 4 runs the release callback and deletes the temporary file.
        fn(new ResourceHolder(() -> log.add("released")), temp, 4, null);
        assertFalse(temp.exists());
        SelectionController sel = new SelectionController();
        sel.selectionEnd = 4;
        KeyEventHolder backUp = new KeyEventHolder(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Kind 5 handles only a back key-up in Selection mode: it returns true and collapses the
        // selection so start equals end; Cursor mode or a key-down returns false.
        assertEquals(false, fn((ModeProvider) () -> InputMode.Cursor, sel, 5, backUp));
        assertEquals(false, fn((ModeProvider) () -> InputMode.Selection, sel, 5, new KeyEventHolder(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))));
        assertEquals(true, fn((ModeProvider) () -> InputMode.Selection, sel, 5, backUp));
        assertEquals(sel.selectionStart, sel.selectionEnd);
        ScopeBase outer = () -> 1F, inner = () -> 2F;
        ScopeOwner.ScopeSlot slot = new ScopeOwner.ScopeSlot(outer);
        // Kind 6 runs the action while inner is the slot's current scope, which logs true, and
        // puts outer back afterwards.
        fn(inner, new ScopeAction((owner, state) -> log.add(owner.getScope().getCurrent() == inner), null), 6, (ScopeOwner) () -> slot);
        assertSame(outer, slot.getCurrent());
        Task first = (Task) fn(null, null, 7, new Request());
        // Two successive kind 7 calls give tasks whose ids differ by exactly 1.
        assertEquals(first.id + 1, ((Task) fn(null, null, 7, new Request())).id);
        List<String> list = new ArrayList<>(asList("m1", "m2"));
        assertEquals("M2", fn((Mapper) o -> o.toString().toUpperCase(), list, 8, 1));
        // These kinds pass the list element at index 1, "m2", through the transformer, giving
        // "M2".
        for (int kind : new int[] {12, 15, 17, 19, 21, 23, 25}) {
            assertEquals("M2", fn((Transformer) o -> o.toString().toUpperCase(), list, kind, 1));
        }
        for (int kind : new int[] {13, 16, 20, 22, 24, 18, 26}) {
            // With index 0 these kinds return a fixed label instead: "release" for 18 and 26,
            // "module" for the rest.
            assertEquals(kind == 18 || kind == 26 ? "release" : "module", fn((Transformer) o -> o, list, kind, 0));
        }
        assertEquals("1:m2", fn((IndexedSelector) (i, o) -> i + ":" + o, list, 29, 1));
        AwaiterRegistry aw = new AwaiterRegistry();
        aw.awaiters.add(null);
        fn(aw, null, 9, null);
        assertTrue(aw.awaiters.isEmpty());
        ModuleManager mm = new ModuleManager();
        ModuleInfo mod = new ModuleInfo("m", "M", "a", "1", 1, "", true, false, false, "", false, false, false, null, null, null);
        fn(mm, mod, 10, null);
        assertEquals(asList(mod), mm.store);
        DataPackage pkg = new DataPackage();
        Function2 block = (module, p) -> log.add((module == mod ? "mod" : module) + "/" + (p == pkg));
        // Kind 11 passes the module and the package to the block, and kind 14 passes the value
        // held by the state.
        fn(block, mod, 11, pkg);
        fn(block, new MutableValueState("held"), 14, pkg);
        MutableValueState picked = new MutableValueState(Collections.emptySet());
        // Kind 27 adds the entry when the flag is true and removes it when false, so a, b, then
        // removing a leaves only b.
        fn(picked, new ModuleEntry("a"), 27, true);
        fn(picked, new ModuleEntry("b"), 27, true);
        fn(picked, new ModuleEntry("a"), 27, false);
        assertEquals(Collections.singleton(new ModuleEntry("b")), picked.getValue());
        MutableValueState cfg = new MutableValueState(Collections.emptySet());
        for (int i = 0; i < 33; i++) {
            fn(cfg, new ConfigEntry("k" + i), 28, true);
        }
        // 33 adds with kind 28 leave 32 entries, and k0 is still present, since removing it lowers
        // the count to 31.
        assertEquals(32, ((Set) cfg.getValue()).size());
        fn(cfg, new ConfigEntry("k0"), 28, false);
        assertEquals(31, ((Set) cfg.getValue()).size());
        assertEquals(asList("closed", "typed", "released", true, "mod/true", "held/true"), log);
    }

    @Test
    public void sheetAnchorsAndBlendLayerEffect() {
        AnchorsBuilder anchors = new AnchorsBuilder();
        // A layout height of 1000 and a sheet of 600 give Hidden at 1000, Expanded at 1000 − 600 =
        // 400 and PartiallyExpanded at half the height, 500.
        new KindAction(1000F, new SheetState(false, SheetValue.Hidden), 600F).invoke(anchors);
        assertEquals("{Hidden=1000.0, PartiallyExpanded=500.0, Expanded=400.0}", anchors.anchors.toString());
        anchors = new AnchorsBuilder();
        // With the first flag true and a sheet height of 0, only the Hidden anchor, at the layout
        // height of 400, is added.
        new KindAction(400F, new SheetState(true, SheetValue.Hidden), 0F).invoke(anchors);
        assertEquals("{Hidden=400.0}", anchors.anchors.toString());
        EffectScope scope = new EffectScope(2F);
        LayerList layers = new LayerList(asList(new BlendLayer(3, ColorPacking.fromArgb(0x80ff0000))));
        // At density 2 the offsets must end as 300 and 20; the layer list is cached, a render
        // effect is built and blend mode 3 is stored as a float.
        new KindAction(200F, 10F, layers).invoke(scope);
        assertEquals(300F, scope.translationX, 0F);
        assertEquals(20F, scope.translationY, 0F);
        assertSame(layers, scope.cachedLayers);
        assertNotNull(scope.renderEffect);
        assertEquals(3F, scope.blendModes[0], 0F);
        assertEquals(scope.layerColors[3], scope.layerColors[0], 0.01F);
    }

    @Test
    public void smallDispatchLambdas() {
        MutableValueState onClick = new MutableValueState((kotlin.jvm.functions.Function1) log::add);
        // Both orders of constructor arguments call the stored function with the number, logging 3
        // and then 4.
        new DispatchTask(3, onClick).invoke();
        new DispatchTask(onClick, 4).invoke();
        SelectableInfo info = new SelectableInfo(1L, new LayoutResult("hello world"));
        kotlin.Lazy line = kotlin.LazyKt.lazyOf(0);
        // Offset 7 lies in the word "world", which spans 6 to 11 in "hello world"; the context
        // flag picks the end, 11, or the start, 6, and a previous anchor of 6 gives 11.
        assertEquals(11, anchor(new SelectionResolver(info, 7, -1, new SelectionContext(false, CrossStatus.NOT_CROSSED), line)));
        assertEquals(6, anchor(new SelectionResolver(info, 7, -1, new SelectionContext(true, CrossStatus.NOT_CROSSED), line)));
        assertEquals(11, anchor(new SelectionResolver(info, 7, 6, new SelectionContext(true, CrossStatus.NOT_CROSSED), line)));
        SurfaceStyle style = new SurfaceStyle(1L, 2F);
        SoftKeyboardController kb = new SoftKeyboardController(new View(CTX));
        kb.visible = true;
        LocalConsumerNode node = new LocalConsumerNode(LocalMap.EMPTY_MAP.with(SurfaceStyleLocal.LOCAL, style).with(SoftKeyboardController.LOCAL, kb));
        // Kind 0 reads the provided surface style, and kind 2 hides the soft keyboard.
        assertSame(style, new HolderAction(node, (byte) 0).invoke());
        new HolderAction(node, (byte) 2).invoke();
        assertFalse(kb.visible);
        StateTransition out = new StateTransition(ExitPhase.PostExit);
        // Variant 0 is true only while the target state is PostExit; variant 1 is true until
        // running is set, and variant 3 is false here.
        assertEquals(true, exit(out, 0));
        out.targetState.setValue(ExitPhase.Visible);
        assertEquals(false, exit(out, 0));
        StateTransition fade = new StateTransition(0F);
        assertEquals(true, exit(fade, 1));
        fade.running = true;
        assertEquals(false, exit(fade, 1));
        assertEquals(false, exit(fade, 3));
        kotlinx.coroutines.CompletableJob job = JobKt.Job(null);
        // The kind 1 handler runs its callback while the job is active; after complete, the kind 0
        // handler does not, so "late" is never logged.
        new CancellationHandler(job, () -> log.add("cancel"), (byte) 1).invoke(null);
        job.complete();
        new CancellationHandler(job, () -> log.add("late"), (byte) 0).invoke(null);
        assertEquals(asList(3, 4, "cancel"), log);
        StateHolder held = new StateHolder();
        ShapeSet shapes = new ShapeSet();
        // The binder must copy each supplier's result into the held state: enabled true, checked
        // false and the same shapes object.
        new StateBinder(held, () -> null, () -> null, () -> true, () -> false, () -> null, () -> shapes, () -> null, () -> null, () -> null).invoke();
        assertTrue((Boolean) held.enabledFlag.getValue() && !(Boolean) held.checkedFlag.getValue() && held.shapes.getValue() == shapes);
        ProvidedEntry entry = new WrapperSource((Function2) (x, y) -> x).createRequest(null);
        // A two-argument function makes a request that is an explicit null and cannot be
        // overridden; a one-argument function makes one that can.
        assertTrue(entry.explicitNull && !entry.canOverride && new WrapperSource((kotlin.jvm.functions.Function1) x -> x).createRequest(1).canOverride);
        ComponentList list = new ComponentList();
        PointerNode idle = new PointerNode(), busy = new PointerNode();
        busy.tracked.add(1L);
        list.nodes.add(idle);
        list.nodes.add(busy);
        // Only nodes still tracking a pointer remain, so the idle node is dropped and the busy one
        // moves to index 0.
        list.removeDetached(new EventTarget());
        assertEquals(1, list.nodes.size);
        assertSame(busy, list.nodes.items[0]);
    }

    private static Object exit(StateTransition t, int variant) {
        return new ExitStateCondition(t, (byte) variant).invoke();
    }

    private static int anchor(SelectionResolver resolver) {
        return ((SelectableInfo.Anchor) resolver.invoke()).offset;
    }
}
