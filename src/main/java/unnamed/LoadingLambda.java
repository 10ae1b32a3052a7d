/*
 * Acts as a three-argument composable lambda whose tag picks one of three renderings over a
 * captured object and a long value. Tags 0 and 1 draw one line of text, taken either from a
 * LoadingState or from one of two string resources chosen by a ModuleInfo. Any other tag takes a
 * Boolean and shows either a spinner or an action wired to an ActionTarget. Every branch checks
 * the changed flags first and skips to the group end when nothing needs recomposing, and invoke
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LoadingLambda implements Function3 {
   public final long duration;
   public final Object captured;
   public final byte tag;

   /**
    * Fixes tag to 2, which reaches the default branch, the only branch that casts captured to
    * ActionTarget.
    */
   public LoadingLambda(long duration, ActionTarget captured) {
      this.tag = (byte) 2;
      this.duration = duration;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte tag = this.tag;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      Unit unit = Unit.INSTANCE;
      switch (tag) {
         case 0 -> {
            Object state = this.captured;
            ButtonContentScope scope = (ButtonContentScope) first;
            UiComposer composer = (UiComposer) second;
            int changedFlags = (Integer) third;
            // getClass throws on a null scope before any drawing happens.
            scope.getClass();

            // Changed is false only when bits 0 and 4 give exactly 16: flags 16 skips, while flags
            // 17 or 0 composes.
            boolean changed = (changedFlags & 17) != 16;
            int transparent = changedFlags & 1;
            UiComposerImpl composer2 = (UiComposerImpl) composer;
            if (composer2.shouldExecute(transparent, changed)) {
               LoadingState state2 = (LoadingState) state;
               NodeUtils.drawText(state2.text, Sizing.padding(modifier, 16f), duration, TimeUtils.toDuration(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24624, 0, 262120);
            } else {
               composer2.skipToGroupEnd();
            }
         }
         case 1 -> {
            Object state = this.captured;
            RowContentScope scope = (RowContentScope) first;
            UiComposer composer = (UiComposer) second;
            int changedFlags = (Integer) third;
            scope.getClass();
            boolean changed = (changedFlags & 17) != 16;
            int transparent = changedFlags & 1;
            UiComposerImpl composer2 = (UiComposerImpl) composer;
            if (composer2.shouldExecute(transparent, changed)) {
               ModuleInfo moduleInfo = (ModuleInfo) state;

               var padding = Sizing.paddingWithDefaults(modifier, 4f, 0f, 3f, 0f, 10);
               // Picks one of two string resources depending on whether removal was requested.
               int labelRes = moduleInfo.removeRequested ? 2131362335 : 2131362336;
               var label = RegexUtils.stringResource(labelRes, composer2);
               var style = TextStyles.DEFAULT;

               NodeUtils.drawText(label, padding, duration, TimeUtils.toDuration(15), style, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597488, 0, 262056);
            } else {
               composer2.skipToGroupEnd();
            }
         }
         default -> {
            Object captured = this.captured;
            boolean isFirst = (Boolean) first;
            ActionTarget target = (ActionTarget) captured;
            UiComposerImpl composer2 = (UiComposerImpl) second;
            int changedFlags = (Integer) third;
            // When the caller left the isFirst bits unset, the composer compares isFirst with its
            // stored value. It sets 4 if the value changed and 2 if not, so the check below sees
            // the result.
            if ((changedFlags & 6) == 0) {
               boolean firstChanged = composer2.changedBoolean(isFirst);
               changedFlags |= firstChanged ? 4 : 2;
            }

            boolean e = (changedFlags & 19) != 18;
            int cond = changedFlags & 1;
            if (composer2.shouldExecute(cond, e)) {
               long f = this.duration;
               if (isFirst) {
                  // Each branch uses its own group key, so switching isFirst replaces the whole
                  // group instead of mixing the spinner's slots with the remembered action.
                  composer2.startReplaceableGroup(-499763759);
                  Spinner.draw(OModifiers.size(modifier, 16f), f, 2.5f, 0, 0.0F, composer2, 6, 56);
                  composer2.endReplaceableGroup(false);
               } else {
                  composer2.startReplaceableGroup(-499540745);
                  boolean targetChanged = composer2.changed(target);
                  Object remembered = composer2.rememberedValue();
                  // The TargetAction is rebuilt only when target changed or nothing has been
                  // remembered yet; otherwise the stored instance is reused across recompositions.
                  if (targetChanged || remembered == ComposerEmpty.INSTANCE) {
                     remembered = new TargetAction(target, (byte) 2);
                     composer2.updateRememberedValue(remembered);
                  }

                  ResultUtils.drawAction((Function0) remembered, f, composer2, 0);
                  composer2.endReplaceableGroup(false);
               }
            } else {
               composer2.skipToGroupEnd();
            }
         }
      }
      return unit;
   }

   public LoadingLambda(Object captured, long duration, byte tag) {
      this.tag = tag;
      this.captured = captured;
      this.duration = duration;
   }
}
