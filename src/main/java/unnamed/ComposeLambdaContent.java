/*
 * Composable function object with two behaviours chosen by constructorKind: 0 from the first
 * constructor, 1 from the second. Both keep their eight captured values in the same untyped fields
 * and cast them back in invoke, whose arguments are the Composer and an int of change flags. Kind
 * 0 renders a screen through ComposeDefaults.render with three nested composable lambdas and can
 * skip its work; kind 1 always forwards to SelectionContent.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaContent implements Function2 {
    /**
     * Selects the branch in invoke; each field means something different per kind, so a
     * constructor and its branch must agree on what goes where.
     */
    public final byte constructorKind;
    public final Object scope;
    public final Object content;
    public final Object repository;
    public final Object policy;
    public final Object holder;
    public final Object jobStore;
    public final Object uiState;
    public final Object mutable;

    public ComposeLambdaContent(ScreenRoot j, ScreenState k, ProfileRepository l, SlotPolicy m, PanelState n, JobStore o, ActionState p, MutableValueHolder q) {
        this.constructorKind = 0;
        this.scope = j;
        this.content = k;
        this.repository = l;
        this.policy = m;
        this.holder = n;
        this.jobStore = o;
        this.uiState = p;
        this.mutable = q;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.constructorKind) {
            case 0: {
                ScreenRoot screenRoot = (ScreenRoot) this.scope;
                ScreenState screenState = (ScreenState) this.content;
                ProfileRepository profileRepository = (ProfileRepository) this.repository;
                SlotPolicy slotPolicy = (SlotPolicy) this.policy;
                PanelState panelState = (PanelState) this.holder;
                JobStore jobStore = (JobStore) this.jobStore;
                ActionState actionState = (ActionState) this.uiState;
                MutableValueHolder valueHolder = (MutableValueHolder) this.mutable;
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Passes the low flag bit and whether the low two bits differ from 2; when
                // shouldExecute returns false, skipToGroupEnd moves the composer past the whole
                // group without running its content.
                if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Each child content is wrapped by composableLambda under a fixed key and this
                    // composer; the trailing ints are passed through to render unchanged.
                    ComposeDefaults.render(ModifierCompanion.INSTANCE, screenRoot.model.value, screenState.primary, screenState.secondary, profileRepository, ComposableLambdas.composableLambda(-195234440, new ScreenContent(screenState, (byte) 0), composerImpl), ComposableLambdas.composableLambda(1277044153, new ScreenBody(screenRoot, panelState, screenState, (byte) 24), composerImpl), slotPolicy, null, ComposableLambdas.composableLambda(-440582053, new ScreenActions(screenRoot, jobStore, screenState, actionState, valueHolder), composerImpl), composerImpl, 807100422, 256);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SelectionState selectionState = (SelectionState) this.scope;
                ComposeBlock block = (ComposeBlock) this.content;
                ItemStyle itemStyle = (ItemStyle) this.repository;
                ItemConfig itemConfig = (ItemConfig) this.policy;
                ItemState itemState = (ItemState) this.holder;
                Function2 onItemSelected = (Function2) this.jobStore;
                DismissAction onDismiss = (DismissAction) this.uiState;
                ComposeBlock state = (ComposeBlock) this.mutable;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch has no skip check: the flags are only unboxed, which throws
                // NullPointerException on null, and a constant flag value goes to render instead.
                SelectionContent.render(selectionState, block, itemStyle, itemConfig, itemState, onItemSelected, onDismiss, state, composer, ComposerConstants.constantInt(805306417));
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeLambdaContent(SelectionState j, ComposeBlock k, ItemStyle l, ItemConfig m, ItemState n, Function2 o, DismissAction p, ComposeBlock q, int i) {
        this.constructorKind = 1;
        this.scope = j;
        this.content = k;
        this.repository = l;
        this.policy = m;
        this.holder = n;
        this.jobStore = o;
        this.uiState = p;
        this.mutable = q;
    }
}
