/*
 * Composes lambdas into a fresh DefaultComposer and checks the LayoutNode tree they build: its
 * texts, clickables, named properties and modifiers. show makes a new composer for each call,
 * gives it the application through AndroidLocals and sets the content. show3 adapts lambdas that
 * take a receiver. rerun wraps content in a restart group so the captured RestartScope can compose
 * it a second time. Clicks, input and recomposeIfInvalid then drive state changes into the tree.
 * logs and logs1 record side effects in the shared log, which tests compare in call order at the
 * end.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Composable lambdas run in the stand-in composer as their callers run them. */
@RunWith(RobolectricTestRunner.class)
public class ComposableLambdasTest {
    /**
     * Receiver passed to show3 and to the lambdas that take a scope as their first argument.
     */
    private static final ScopeInstances S = ScopeInstances.INSTANCE;
    /**
     * Supplies resource strings and records started activities for the assertions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each test method, so each test starts with an empty log
     * and compares its full contents in call order.
     */
    private final List<Object> log = new ArrayList<>();
    /**
     * Replaced by every show call, so a later rerun or recomposeIfInvalid acts only on the most
     * recent tree.
     */
    private DefaultComposer composer;

    /**
     * The locals are provided before setContent so the content can read them during its first
     * composition; a new composer per call keeps earlier trees from leaking into later checks.
     */
    private LayoutNode show(Function2 content) {
        composer = new DefaultComposer();
        AndroidLocals.provideTo(composer, app);
        return composer.setContent(content);
    }

    /**
     * Binds the receiver and fixes the content's changed flags to 0, so each call composes the
     * lambda in full.
     */
    private LayoutNode show3(Function3 content, Object receiver) {
        return show((c, changed) -> content.invoke(receiver, c, 0));
    }

    /** Composes a restart lambda in a restart group, then reruns that group as RestartScope.rerun does. */
    private LayoutNode rerun(Function2 restart) {
        // One-element arrays let the group lambda store the scope it ends and refer to itself,
        // which a plain local captured by a lambda cannot do.
        RestartScope[] scope = new RestartScope[1];
        Function2[] group = new Function2[1];
        // Restart key 7 and changed flag 1 are passed unchanged on each run; setting block to this
        // same lambda makes rerun compose the restart content again inside an identical group.
        group[0] = (c, changed) -> {
            composer.startRestartGroup(7);
            restart.invoke(c, 1);
            scope[0] = composer.endRestartGroup();
            scope[0].block = group[0];
            return Unit.INSTANCE;
        };
        // show composes the group once and rerun composes it again; the root must still have
        // exactly one child afterwards, so rerunning the group must not add a second copy.
        LayoutNode root = show(group[0]);
        scope[0].rerun();
        assertEquals(1, root.children.size());
        return root.children.get(0);
    }

    /**
     * ArrayList.add always returns true, so the callback always returns Unit after recording its
     * value.
     */
    private Function0 logs(Object what) {
        return () -> log.add(what) ? Unit.INSTANCE : null;
    }

    /**
     * Prefixes the argument, e.g. prefix "click " with "beta" records "click beta".
     */
    private Function1 logs1(String prefix) {
        return x -> log.add(prefix + x) ? Unit.INSTANCE : null;
    }

    @Test
    public void sheetButtonsDismissAndOpenTheLink() {
        // The back stack is home, sheet, sheet2; the first button must hide the sheet and leave
        // "sheet" on top, and the second must start an activity for the captured link and end back
        // at "home".
        Navigator nav = new Navigator("home");
        nav.navigate("sheet");
        nav.navigate("sheet2");
        SheetState sheet = new SheetState(false, SheetValue.Expanded);
        TaskScope scope = TaskScope.of(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        // The unconfined dispatcher runs the launched coroutines at once, so the sheet and
        // navigation state can be checked straight after each click without waiting.
        LayoutNode root = show3(new ComposeLambda(nav, sheet, scope, new MessageHost(), app, "https://x.org/u.apk", (byte) 2), S);
        assertEquals(asList(app.getString(2131362161), app.getString(2131362213)), root.texts());
        List<LayoutNode> bs = root.clickables();
        bs.get(0).click();
        assertEquals(SheetValue.Hidden, sheet.currentValue.getValue());
        assertEquals("sheet", nav.current());
        bs.get(1).click();
        assertEquals("https://x.org/u.apk", Shadows.shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals("home", nav.current());
    }

    @Test
    public void pullToRefreshListShowsItemsOpensThemAndReloads() {
        Navigator nav = new Navigator("list");
        MutableStateFlow items = StateFlowKt.MutableStateFlow(asList("alpha", "beta"));
        ListScreenState scr = new ListScreenState(items, "name", "");
        ListSource src = new ListSource(scr, new ScreenHandler(logs1("click ")), new ScreenNavigator(nav, item -> "detail/" + item), logs("reload"));
        // The box under the root carries the refreshing flag and the onRefresh callback; clicking
        // an item must both log it through ScreenHandler and navigate to the route built by
        // ScreenNavigator.
        LayoutNode root = show3(new ComposeLambda(new RefreshState(true), nav, src, new PullRefreshState(), new ScrollBehavior(null), new ListState(5, 0)), Paddings.values(1, 2, 3, 4, 0));
        assertEquals(asList("alpha", "beta"), root.texts());
        LayoutNode box = root.children.get(0);
        assertEquals(true, box.get("refreshing"));
        root.findClickable("beta").click();
        assertEquals("detail/beta", nav.current());
        ((Function0) box.get("onRefresh")).invoke();
        // The click is logged before the reload because the test invokes them in that order.
        assertEquals(asList("click beta", "reload"), log);
    }

    @Test
    public void listScrollsBackToTopWhenItsKeysChange() {
        // A new item list alone must keep the scroll index at 3; only a new ListScreenState with
        // another sort key, "date" instead of "name", must reset the index to 0.
        MutableStateFlow items = StateFlowKt.MutableStateFlow(asList("a"));
        MutableValueState scr = new MutableValueState(new ListScreenState(items, "name", ""));
        ListState list = new ListState(3, 0);
        show((c, changed) -> {
            ListScreenState state = (ListScreenState) scr.getValue();
            return new ComposeLambda(state, list, new ScrollBehavior(null), null, null,
                    StateFlows.collectAsState(items, (DefaultComposer) c), (byte) 0).invoke(S, c, 0);
        });
        items.setValue(asList("b"));
        // Recomposes after the flow update so the new item list reaches the lambda before the
        // index is checked.
        composer.recomposeIfInvalid();
        assertEquals(3, list.getFirstVisibleItemIndex());
        scr.setValue(new ListScreenState(items, "date", ""));
        composer.recomposeIfInvalid();
        assertEquals(0, list.getFirstVisibleItemIndex());
    }

    @Test
    public void screenHeaderAndSelectionPopup() {
        LayoutNode root = show(new ComposeLambdaContent(new ScreenRoot("Modules"), new ScreenState("Installed", "mod"),
                new ProfileRepository(asList("module-a", "other", "mod-b")), new SlotPolicy(true, null), new PanelState(), new JobStore(0, 0), new ActionState(), new MutableValueState("")));
        // With the query "mod", the profile names "module-a" and "mod-b" match and "other" does
        // not, which gives the 2 stored under "matches".
        assertEquals(asList("Modules", "Installed", "mod"), root.texts().subList(0, 3));
        assertEquals(2, root.children.get(0).get("matches"));

        // The selection starts at index 0, so "one" is shown; a click opens the choices and
        // choosing "two" must call the select callback with "two", while the dismiss callback must
        // not run.
        root = rerun(new ComposeLambdaContent(new SelectionState(asList("one", "two"), 0), null, new ItemStyle(0L),
                new ItemConfig(true), new ItemState(true, true), (i, item) -> log.add(item), () -> log.add("dismiss"), null, 0));
        assertEquals("one", root.text);
        root.click();
        // Recomposes after each click so the opened list and then the new selection reach the tree
        // before it is read.
        composer.recomposeIfInvalid();
        root.findClickable("two").click();
        composer.recomposeIfInvalid();
        assertEquals(asList("two"), root.texts());
        assertEquals(asList("two"), log);
    }

    @Test
    public void searchSectionsFilterByTheSearchText() {
        // The search text "be" keeps "beta" and "bengal" out of "alpha", "beta", "bengal";
        // clicking a result must record the select callback before the open callback.
        SearchStatus status = new SearchStatus("", "be", CollapseState.COLLAPSED, 0F, PlaceholderMode.DEFAULT);
        ContentCallback callback = new ContentCallback(logs1("open "));
        LayoutNode root = show(new ComposeLambdaWithArgs(S, status, 9L, callback, new ResultState(asList("alpha", "beta", "bengal")),
                new ResultActions(logs1("select ")), null, null, (byte) 3));
        assertEquals(asList("beta", "bengal"), root.texts());
        root.findClickable("bengal").click();
        assertEquals(asList("select bengal", "open bengal"), log);
        // The same search status filters other lists as well: "a" and "bee" become "bee", and
        // "bear", "cat", "bell" become "bear" and "bell".
        root = show(new ComposeLambdaWithArgs(S, status, 1L, callback, new ScreenState("x", "y"), new ScreenRoot(asList("a", "bee")), null, null, (byte) 0));
        assertEquals(asList("bee"), root.texts());
        // Here the first text is skipped, and the held query "a" must leave only "a" out of "a"
        // and "b".
        assertEquals(asList("a"), show(new ComposeLambdaWithArgs(S, 2L, new MutableValueState("a"), callback, new QueryState(asList("a", "b")), null, null, null)).texts().subList(1, 2));
        ListActions list = new ListActions(asList("bear", "cat", "bell"), logs1("list "));
        assertEquals(asList("bear", "bell"), show(new ComposeLambdaWithArgs(S, status, 4L, callback, new ListState(0, 0), list, null, null, (byte) 1)).texts());
        // "zz" matches nothing, so the tree must show an EMPTY placeholder; the dump is also the
        // assertion message, showing the whole tree on failure.
        SearchStatus none = new SearchStatus("", "zz", CollapseState.COLLAPSED, 0F, PlaceholderMode.DEFAULT);
        root = show(new ComposeLambdaWithArgs(S, none, 4L, callback, new ListState(0, 0), list, null, null, (byte) 1));
        assertTrue(root.dump(), root.dump().contains("Placeholder mode=EMPTY"));
    }

    @Test
    public void buttonsLabelsAndBusySpinner() {
        LabelSource label = new LabelSource(new MutableValueState("Install"));
        IconSource icon = new IconSource(new ImageVector("download"));
        // An enabled button shows its label as a clickable text; a disabled one must show no text
        // at all.
        show(new ButtonContent(S, true, new ClickTarget(logs("install")), 0L, label, icon, new ButtonState())).findClickable("Install").click();
        assertTrue(show(new ButtonContent(S, false, new ClickTarget(logs("x")), 0L, label, icon, new ButtonState())).texts().isEmpty());
        // In this variant the text and input state give the visible texts, while the label becomes
        // the clickable's content description.
        LayoutNode root = show(new ButtonContent(ComposableLambdas.instance(1, (Function2) (c, ch) -> null), 0L, new ImageVector("i"), "Label", "Text", new InputState("on"), true));
        assertEquals(asList("Text", "on"), root.texts());
        assertEquals("Label", root.clickables().get(0).get("contentDescription"));

        assertEquals(asList("Busy"), show3(new LoadingLambda(new LoadingState("Busy"), 0L, (byte) 0), S).texts());
        // The removing flag picks which of two string resources is shown for the module.
        for (boolean removing : new boolean[] {true, false}) {
            ModuleInfo module = new ModuleInfo("id", "N", "a", "1", 1, "", true, false, removing, "", false, false, false, null, null, null);
            assertEquals(asList(app.getString(removing ? 2131362335 : 2131362336)), show3(new LoadingLambda(module, 0L, (byte) 1), S).texts());
        }
        ActionTarget target = new ActionTarget(logs("run"));
        MutableValueState busy = new MutableValueState(false);
        // The busy state is read inside the content, so setting it and recomposing must swap the
        // clickable button for a progress indicator.
        root = show((c, ch) -> new LoadingLambda(0L, target).invoke(busy.getValue(), c, 0));
        root.clickables().get(0).click();
        assertEquals(asList("install", "run"), log);
        busy.setValue(true);
        composer.recomposeIfInvalid();
        assertEquals("CircularProgressIndicator", root.children.get(0).kind);
        assertTrue(root.clickables().isEmpty());
    }

    @Test
    public void badgeShowsTheCountInItsStyle() {
        // The DEFAULT style leaves containerColor unset, while PRIMARY uses the primary color of
        // the theme built by LocalDefaultProvider with kind 16.
        LayoutNode badge = show3(new BranchedComposable(new BadgeState(BadgeState.Style.DEFAULT, 12), (byte) 0), LayoutModifiers.instance).children.get(0);
        assertEquals(asList("12"), badge.texts());
        assertNull(badge.get("containerColor"));
        badge = show3(new BranchedComposable(new BadgeState(BadgeState.Style.PRIMARY, 3), (byte) 0), LayoutModifiers.instance).children.get(0);
        assertEquals(asList("3"), badge.texts());
        ColorScheme scheme = ((ThemeValues) new LocalDefaultProvider((byte) 16).invoke()).colorScheme;
        assertEquals(ColorPacking.describe(scheme.primary), badge.get("containerColor"));
        assertEquals(asList("5"), show3(new BranchedComposable(new BadgeState(BadgeState.Style.DEFAULT, 5), (byte) 3), S).texts());
    }

    @Test
    public void restartLambdasComposeTheirCapturedArguments() {
        // Each rerun composes a restart lambda with the arguments it captured; clicks append to
        // the log, and the log is checked in one step at the end.
        LayoutNode node = rerun(new ModeDispatcher(true, new ToggleSpec("Auto", "On boot", null), logs("toggle"), 0, (byte) 0));
        assertEquals(asList("Auto", "On boot"), node.texts());
        assertEquals(true, node.children.get(2).get("checked"));
        node.click();
        node = rerun(new ArgBoundFunction("beta", new ItemState(true, false), logs("tag"), 0, 0, (byte) 0));
        assertEquals("beta", node.text);
        // An ItemState built with true, false makes the node refuse the click, so "tag" never
        // reaches the log.
        assertFalse(node.click());
        node = rerun(new ArgBoundFunction(null, new ScreenState("Search", "kp"), logs1("typed "), 0, 1, (byte) 1));
        assertEquals("kp", node.text);
        node.input("kpm");
        // The text comes from the field modifier and the label from the second argument.
        node = rerun(new TextFieldLambda(new FieldModifier("abc"), "Name", null, null, null, null, true, null, null, null, null, true, 0, 0, 0));
        assertEquals("abc", node.text);
        assertEquals("Name", node.get("label"));
        ItemOwner owner = new ItemOwner();
        // Clicking the item must store its captured id, 42, as the owner's selected id.
        node = rerun(new CallbackLambda(owner, 42L, true, false, 0F, 0F, "Title", "Sub", null, null, null, 0, 0));
        assertEquals(asList("Title", "Sub"), node.texts());
        node.click();
        assertEquals(42L, owner.getSelectedId());
        node = rerun(new ContentWrapper(true, logs("surface"), null, null, null, (Function3) (r, c, ch) -> ComposeNodes.text(c, "Text", "In", null, 0L), true, 1F, null, 0, 0));
        assertEquals(asList("In"), node.texts());
        node.click();
        rerun(new ConditionalContent(new Painter("icon"), logs("image"), new ContentOptions(null))).click();
        assertEquals(asList("toggle", "typed kpm", "surface", "image"), log);
        // Each entry is turned into a row through the ContentProvider, e.g. "x" becomes "Tx"; the
        // byte variant composes the same rows.
        assertEquals(asList("Tx", "Ty"), rerun(new ListContentLambda(asList("x", "y"), new ContentProvider(o -> "T" + o), (c, ch) -> null, 0)).texts());
        assertEquals(asList("Tx"), rerun(new ListContentLambda(asList("x"), new ContentProvider(o -> "T" + o), (c, ch) -> null, (byte) 1)).texts());
        // The node is disabled, and its elevation is the fourth value of the ElevationStyle, 4.
        node = rerun(new ContentLambda(false, null, null, true, false, true, new ElevationStyle(1F, 2F, 3F, 4F), 0));
        assertFalse(node.enabled);
        assertEquals(4F, node.get("elevation"));
        assertEquals(false, rerun(new ContentLambda2(true, false, null, (byte) 1)).get("checked"));
    }

    @Test
    public void searchBarHidesItsContentWhileCollapsed() {
        // The packed color must reach the background modifier of the first child unchanged for
        // both states.
        long color = ColorPacking.fromArgb(0xff112233);
        for (CollapseState state : new CollapseState[] {CollapseState.COLLAPSING, CollapseState.EXPANDED}) {
            SearchStatus status = new SearchStatus("", "", state, 0F, PlaceholderMode.DEFAULT);
            LayoutNode box = rerun((c, ch) -> {
                status.Content(null, false, color, new ContentLambda(true, null, null, false, false, false, null, 0), (Composer) c, 0);
                return Unit.INSTANCE;
            });
            assertEquals(color, ((Modifier) box.children.get(0).modifier).find("background").arg(0));
            LayoutNode content = box.children.get(1);
            // The graphics layer is evaluated with both inputs at 1; its alpha must be 0 while
            // COLLAPSING and 1 when EXPANDED, so collapsed content stays hidden but still
            // composed.
            float alpha = LambdaModifiers.layer(((Modifier) content.modifier).find("graphicsLayer"), 1F, 1F).alpha;
            assertEquals(state == CollapseState.COLLAPSING ? 0F : 1F, alpha, 0F);
            assertEquals("ButtonContainer", content.children.get(0).kind);
        }
    }

    @Test
    public void tickDrawsAFourDpCircleAndDefaults() {
        List<Object> drawn = new ArrayList<>();
        // Density 2 means the radius of 4 pixels recorded by drawCircle is 2 dp, a circle 4 dp
        // across, centred on the given offset.
        PaintScope scope = new PaintScope() {
            public float getDensity() {
                return 2F;
            }
            public void drawCircle(long color, float radius, long center, Object style) {
                drawn.addAll(asList(color, radius, center));
            }
        };
        DelayDuration at = DelayDuration.of(3F, 5F);
        // NOOP returns null and draws nothing, so the drawn list holds only DRAW's color, radius
        // and center.
        assertNull(CombineFunction.NOOP.invoke(scope, at, new PackedColor(9L)));
        CombineFunction.DRAW.invoke(scope, at, new PackedColor(9L));
        assertEquals(asList(9L, 4F, at.value), drawn);

        // LocalDefaultProvider kind 14 must give an id that GeneratedIdCompanion accepts, and kind
        // 29 an OkHttp client that follows no plain or SSL redirects.
        assertTrue(GeneratedIdCompanion.isValid((String) new LocalDefaultProvider((byte) 14).invoke()));
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) new LocalDefaultProvider((byte) 29).invoke();
        assertFalse(client.followRedirects() || client.followSslRedirects());
    }
}
