/*
 * Draws three composable screen parts from one Function3 class. Case 0 is a scrolling list, case 1
 * is a pull-to-refresh container, and any other caseIndex is a row of two fixed-size buttons, each
 * with a caption. The six Object fields are untyped slots filled by a constructor and cast back to
 * each case's types in invoke. So the constructor and the order of its arguments must match the
 * case, or invoke fails with ClassCastException. Each case merges its change flags and asks the
 * composer whether to compose, otherwise skipping to the group end. Lambdas handed to child
 * composables are cached in remembered slots and rebuilt only when their inputs change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.content.Context;

// Composable bodies selected by caseIndex.
public final class ComposeLambda implements Function3 {
    /**
     * 0 and 1 pick their own cases; any other value runs the default branch. The first constructor
     * always sets 1.
     */
    public final byte caseIndex;
    /**
     * These six slots hold different types per case. For example, cvhc is a ScreenHandler in case
     * 0, a Navigator in case 1 and a MessageHost in the default case.
     */
    public final Object state$delegate;
    public final Object hdr;
    public final Object contentDescription;
    public final Object cvhc;
    public final Object cpck;
    public final Object scope;

    /**
     * Stores its arguments out of parameter order: navigator to cvhc, source to cpck, pullState to
     * scope, scrollBehavior to contentDescription and listState to hdr. These are exactly the
     * slots case 1 reads them back from.
     */
    public ComposeLambda(RefreshState refreshState, Navigator navigator, ListSource source, PullRefreshState pullState, ScrollBehavior scrollBehavior, ListState listState) {
        this.caseIndex = 1;
        this.state$delegate = refreshState;
        this.cvhc = navigator;
        this.cpck = source;
        this.scope = pullState;
        this.contentDescription = scrollBehavior;
        this.hdr = listState;
    }

    /**
     * changed carries an Integer of change bits. In case 1 and the default case, the bits in 0x6
     * are filled in here when the caller left them unset.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        byte b = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = SlotSentinels.EMPTY;
        switch (b) {
            case 0: {
                ListScreenState screenState = (ListScreenState) this.state$delegate;
                ListState listState = (ListState) this.hdr;
                ScrollBehavior scrollBehavior = (ScrollBehavior) this.contentDescription;
                ScreenHandler handler = (ScreenHandler) this.cvhc;
                ScreenNavigator navigator = (ScreenNavigator) this.cpck;
                ObservableState observed = (ObservableState) this.scope;
                ContentScope contentScope = (ContentScope) receiver;
                ComposerHandle handle = (ComposerHandle) composer;
                int flags = (Integer) changed;
                contentScope.getClass();
                // render is false only when bit 0x10 is set and bit 0x1 is clear. Flags of 16 give
                // false, while 17 or 0 give true.
                boolean render = (flags & 0x11) != 16;
                DefaultComposer composerImpl = (DefaultComposer) handle;
                if (composerImpl.shouldCompose(flags & 1, render)) {
                    // Collects the items flow as state, and the changed check below compares it to
                    // decide whether the scroll effect lambda must be rebuilt.
                    ObservableState items = StateFlows.collectAsState(screenState.itemsFlow, composerImpl);
                    Object[] keys = {screenState.firstKey, screenState.secondKey};
                    boolean itemsChanged = composerImpl.changed(items);
                    Object effect = composerImpl.rememberedValue();
                    // A new StateLambda is stored when items changed or when the slot holds the
                    // SlotSentinels.EMPTY marker; otherwise the cached one is reused.
                    if (itemsChanged || effect == empty) {
                        effect = new StateLambda(items, (byte) 7);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // scrollEffect receives the list state, the two keys from screenState and the
                    // cached lambda.
                    LayoutParts.scrollEffect(listState, keys, null, null, (Function0) effect, composerImpl, 0, 12);
                    UiModifier modifier = ScrollModifiers.nestedScroll(Sizing.fillMaxSize, scrollBehavior.scrollConnection, null);
                    FixedPadding padding = Paddings.values(16.0F, 0.0F, 16.0F, 8.0F, 2);
                    // The bitwise | evaluates all three changedInstance checks on every pass,
                    // instead of stopping at the first true one.
                    boolean dependenciesChanged = composerImpl.changedInstance(screenState) | composerImpl.changedInstance(handler) | composerImpl.changedInstance(navigator);
                    Object content = composerImpl.rememberedValue();
                    // observed is captured by the item lambda but not compared, so a different
                    // observed value alone keeps the cached lambda.
                    if (dependenciesChanged || content == empty) {
                        ListItemsLambda lambda = new ListItemsLambda(screenState, handler, navigator, observed, (byte) 0);
                        composerImpl.updateRememberedValue(lambda);
                        content = lambda;
                    }
                    LazyLists.column(modifier, listState, padding, false, null, null, null, false, null, (Function1) content, composerImpl, 384, 504);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RefreshState refreshState = (RefreshState) this.state$delegate;
                Navigator navigator = (Navigator) this.cvhc;
                ListSource source = (ListSource) this.cpck;
                PullRefreshState pullState = (PullRefreshState) this.scope;
                ScrollBehavior scrollBehavior = (ScrollBehavior) this.contentDescription;
                ListState listState = (ListState) this.hdr;
                PaddingInsets insets = (PaddingInsets) receiver;
                ComposerHandle handle = (ComposerHandle) composer;
                int flags = (Integer) changed;
                insets.getClass();
                // If the caller left bits 0x6 unset, 4 is added when insets changed and 2 when
                // not. Incoming 16 with unchanged insets becomes 18, and 18 & 0x13 is 18, so
                // render is false. Incoming 16 with changed insets becomes 20, and 20 & 0x13 is
                // 16, so render is true.
                if ((flags & 6) == 0) {
                    flags |= ((DefaultComposer) handle).changed(insets) ? 4 : 2;
                }
                boolean render = (flags & 0x13) != 18;
                DefaultComposer composerImpl = (DefaultComposer) handle;
                if (composerImpl.shouldCompose(flags & 1, render)) {
                    UiModifier modifier = Paddings.padding(Sizing.fillMaxSize, insets);
                    // refreshing is read once per composition, and pullRefreshBox receives the
                    // value it holds at that moment.
                    boolean refreshing = refreshState.refreshing;
                    // navigator is compared by instance and source with changed, and the | makes
                    // both checks run on every pass.
                    boolean dependenciesChanged = composerImpl.changedInstance(navigator) | composerImpl.changed(source);
                    Object onRefresh = composerImpl.rememberedValue();
                    if (dependenciesChanged || onRefresh == empty) {
                        onRefresh = new RefreshLambda(navigator, source, (byte) 8);
                        composerImpl.updateRememberedValue(onRefresh);
                    }
                    // The indicator and content are each wrapped under their own fixed lambdaOf
                    // key. New IndicatorLambda and RefreshContentLambda objects are built on each
                    // composing pass.
                    CoreUtils.pullRefreshBox(refreshing, (Function0) onRefresh, modifier, pullState, null,
                            ComposableLambdas.lambdaOf(1938243126, new IndicatorLambda(refreshState, pullState, (byte) 5), composerImpl), false, 0.0F,
                            ComposableLambdas.lambdaOf(-965639661, new RefreshContentLambda(refreshState, scrollBehavior, listState, source, (byte) 6), composerImpl),
                            composerImpl, 100859904, 208);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Navigator navigator = (Navigator) this.state$delegate;
                SheetState sheetState = (SheetState) this.hdr;
                TaskScope taskScope = (TaskScope) this.contentDescription;
                MessageHost messageHost = (MessageHost) this.cvhc;
                Context context = (Context) this.cpck;
                String text = (String) this.scope;
                ColumnContentScope columnScope = (ColumnContentScope) receiver;
                ComposerHandle handle = (ComposerHandle) composer;
                int flags = (Integer) changed;
                columnScope.getClass();
                // Uses the same flag merge as case 1, with columnScope as the compared value.
                if ((flags & 6) == 0) {
                    flags |= ((DefaultComposer) handle).changed(columnScope) ? 4 : 2;
                }
                boolean render = (flags & 0x13) != 18;
                DefaultComposer composerImpl = (DefaultComposer) handle;
                if (composerImpl.shouldCompose(flags & 1, render)) {
                    // Lays out a sheet handle, then a padded, horizontally centred row holding two
                    // columns separated by a 16-wide spacer. Each column holds a 64-size button,
                    // an 8-high spacer and a caption text.
                    SheetParts.handle(0, composerImpl);
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    UiModifier padded = Paddings.paddingSides(base, 0.0F, 16.0F, 0.0F, 32.0F, 5);
                    HorizontalAlign center = NodeKeys.centerHorizontally;
                    UiModifier rowModifier = padded.then(new AlignModifier(center));
                    RowPolicy rowPolicy = RowPolicies.of(LayoutKit.startArrangement, NodeKeys.rowAlignment, composerImpl, 0);
                    // Key hash, local map and materialized modifier are gathered before the node
                    // starts, and written into it by the Updaters calls that follow.
                    int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValues rowLocals = composerImpl.currentLocalMap();
                    UiModifier rowMaterialized = Platform.materialize(composerImpl, rowModifier);
                    UiNodes.companion.getClass();
                    // Emits a layout node: creates it while inserting, reuses it otherwise.
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.inserting;
                    NodeFactory factory = LayoutNodes.factory;
                    if (inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setPolicy = NodeKeys.setMeasurePolicy;
                    Updaters.set(composerImpl, setPolicy, rowPolicy);
                    NodeSetter setLocals = NodeKeys.setLocalMap;
                    Updaters.set(composerImpl, setLocals, rowLocals);
                    Integer keyHash = rowKeyHash;
                    NodeSetter setKeyHash = NodeKeys.setKeyHash;
                    Updaters.set(composerImpl, setKeyHash, keyHash);
                    Function2 reuse = NodeKeys.reuseCallback;
                    // The row writes its key hash with Updaters.set and the reuse callback with
                    // Updaters.update. The two columns do both through NodeHashes.applyKeyHash.
                    Updaters.update(composerImpl, reuse);
                    NodeSetter setModifier = NodeKeys.setModifier;
                    Updaters.set(composerImpl, setModifier, rowMaterialized);
                    VerticalArrangement top = LayoutKit.topArrangement;
                    // The first column is a node nested inside the still-open row, with its own
                    // policy, key hash, locals and modifier.
                    ColumnPolicy firstPolicy = ColumnPolicies.of(top, center, composerImpl, 48);
                    int firstKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValues firstLocals = composerImpl.currentLocalMap();
                    UiModifier firstMaterialized = Platform.materialize(composerImpl, base);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, setPolicy, firstPolicy);
                    Updaters.set(composerImpl, setLocals, firstLocals);
                    NodeHashes.applyKeyHash(firstKeyHash, composerImpl, setKeyHash, composerImpl, reuse);
                    Updaters.set(composerImpl, setModifier, firstMaterialized);
                    UiModifier firstButtonSize = Sizing.size(base, 64.0F);
                    // onDismiss is rebuilt only when navigator or sheetState is a different
                    // instance.
                    boolean dismissChanged = composerImpl.changedInstance(navigator) | composerImpl.changedInstance(sheetState);
                    Object onDismiss = composerImpl.rememberedValue();
                    if (dismissChanged || onDismiss == empty) {
                        onDismiss = new DismissLambda(navigator, sheetState);
                        composerImpl.updateRememberedValue(onDismiss);
                    }
                    LayoutKit.button((Function0) onDismiss, firstButtonSize, false, null, null, ComposableLambdas.lambdaOf(-417857992, new IconLambda((byte) 29), composerImpl), composerImpl, 1572912,
                            60);
                    LayoutParts.spacer(composerImpl, Sizing.height(base, 8.0F));
                    String firstLabel = TextResources.string(2131362161, composerImpl);
                    TextAlignment firstAlign = new TextAlignment(3);
                    Object firstColor = ColorDefaults.defaultColor;
                    Alphas.apply(0.5F);
                    TextViews.text(firstLabel, null, 0L, 0L, null, null, 0L, null, firstAlign, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 261118);
                    // Closes the first column node. The row stays open, so the spacer and the
                    // second column are emitted inside it.
                    composerImpl.endNode(true);
                    LayoutParts.spacer(composerImpl, Sizing.width(base, 16.0F));
                    ColumnPolicy secondPolicy = ColumnPolicies.of(top, center, composerImpl, 48);
                    int secondKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValues secondLocals = composerImpl.currentLocalMap();
                    UiModifier secondMaterialized = Platform.materialize(composerImpl, base);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, setPolicy, secondPolicy);
                    Updaters.set(composerImpl, setLocals, secondLocals);
                    NodeHashes.applyKeyHash(secondKeyHash, composerImpl, setKeyHash, composerImpl, reuse);
                    Updaters.set(composerImpl, setModifier, secondMaterialized);
                    UiModifier secondButtonSize = Sizing.size(base, 64.0F);
                    // onAction compares four objects by instance and text with changed, and is
                    // rebuilt if any of them differs.
                    boolean actionChanged = composerImpl.changedInstance(navigator) | composerImpl.changedInstance(taskScope) | composerImpl.changedInstance(messageHost) | composerImpl.changedInstance(context) | composerImpl.changed(text);
                    Object onAction = composerImpl.rememberedValue();
                    if (actionChanged || onAction == empty) {
                        ActionLambda lambda = new ActionLambda(navigator, taskScope, messageHost, context, text, (byte) 7);
                        composerImpl.updateRememberedValue(lambda);
                        onAction = lambda;
                    }
                    LayoutKit.button((Function0) onAction, secondButtonSize, false, null, null, ComposableLambdas.lambdaOf(-1216314321, new LabelLambda((byte) 0), composerImpl), composerImpl, 1572912,
                            60);
                    LayoutParts.spacer(composerImpl, Sizing.height(base, 8.0F));
                    String secondLabel = TextResources.string(2131362213, composerImpl);
                    TextAlignment secondAlign = new TextAlignment(3);
                    Object secondColor = ColorDefaults.defaultColor;
                    Alphas.apply(0.5F);
                    TextViews.text(secondLabel, null, 0L, 0L, null, null, 0L, null, secondAlign, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 261118);
                    // These two endNode calls close the second column and then the row, so the
                    // three endNode calls match the three startReusableNode calls one for one.
                    composerImpl.endNode(true);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores the six values in declared order, from first in state$delegate through sixth in
     * scope. For case 0 the order is ListScreenState, ListState, ScrollBehavior, ScreenHandler,
     * ScreenNavigator, ObservableState.
     */
    public ComposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.state$delegate = first;
        this.hdr = second;
        this.contentDescription = third;
        this.cvhc = fourth;
        this.cpck = fifth;
        this.scope = sixth;
    }
}
