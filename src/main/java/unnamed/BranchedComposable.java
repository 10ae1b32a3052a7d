/*
 * Holds five composable bodies in one class and picks one by variant. Variant 0 draws a badge
 * Container whose colors follow state.style. Variants 1 to 4 draw state.count as text. Variant 0
 * builds its inner content from new instances of this class with variant 1 or 2, remembered
 * through ComposableLambdas.remember, so the same BadgeState flows from the outer body to the
 * inner one. Every branch asks the composer whether to run and otherwise skips to the end of its
 * group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BranchedComposable implements Function3 {
    public final byte variant;
    public final BadgeState state;

    public BranchedComposable(BadgeState state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        BadgeState state = this.state;
        // Any variant outside 0 to 3 takes the default branch, which does exactly what variant 3
        // does.
        switch (this.variant) {
            case 0: {
                ModifierProvider scope = (ModifierProvider) obj;
                UiComposerImpl composer = (UiComposerImpl) ((UiComposer) obj2);
                int changed = ((Number) obj3).intValue();
                // The bit tests on changed are passed to shouldExecute. When it returns false,
                // nothing is emitted and the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    int ordinal = state.style.ordinal();
                    // Ordinal 0 uses a Container with 0L for both colors, ordinal 1 uses the
                    // theme's primary and onPrimary colors, and any other ordinal throws via
                    // unexpectedBranch.
                    if (ordinal == 0) {
                        // Each branch opens a replace group and must close it with endGroup before
                        // returning.
                        composer.startReplaceGroup(-548437168);
                        ContainerKt.Container(null, 0L, 0L, ComposableLambdas.remember(1724556931, new BranchedComposable(state, (byte) 1), composer), composer, 3072, 7);
                        composer.endGroup(false);
                    } else {
                        if (ordinal != 1) {
                            throw CommonHelpers.unexpectedBranch(composer, -548438680, false);
                        }
                        composer.startReplaceGroup(-548433025);
                        CompositionLocalKey themeLocal = ThemeLocals.LOCAL_THEME;
                        ContainerKt.Container(null, ((ThemeValues) composer.consume(themeLocal)).colorScheme.primary, ((ThemeValues) composer.consume(themeLocal)).colorScheme.onPrimary, ComposableLambdas.remember(-1882282836, new BranchedComposable(state, (byte) 2), composer), composer, 3072, 1);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ContentScope scope = (ContentScope) obj;
                UiComposerImpl composer = (UiComposerImpl) ((UiComposer) obj2);
                int changed = ((Number) obj3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Variants 1 and 2 render the same text through TextLabels.label. They differ
                    // only in which Container content variant 0 remembered them for.
                    TextLabels.label(String.valueOf(state.count), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ContentScope scope = (ContentScope) obj;
                UiComposerImpl composer = (UiComposerImpl) ((UiComposer) obj2);
                int changed = ((Number) obj3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextLabels.label(String.valueOf(state.count), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ContentScope scope = (ContentScope) obj;
                UiComposerImpl composer = (UiComposerImpl) ((UiComposer) obj2);
                int changed = ((Number) obj3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Variant 3 and the default branch use NodeUtils.label, which takes one more
                    // null argument than TextLabels.label.
                    NodeUtils.label(String.valueOf(state.count), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ContentScope scope = (ContentScope) obj;
                UiComposerImpl composer = (UiComposerImpl) ((UiComposer) obj2);
                int changed = ((Number) obj3).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    NodeUtils.label(String.valueOf(state.count), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
