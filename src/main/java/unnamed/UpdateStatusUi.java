package unnamed;

import android.content.Context;
import android.content.res.Resources;

import io.milksu.manager.AppRuntime;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public abstract class UpdateStatusUi {
   /**
    * Saver for the pending version info. Restoring goes through
    * VersionInfoRestorer.restorePending, which turns a saved List back into a LatestVersionInfo,
    * and pendingState below uses it.
    */
   public static final WorkerKey restorePendingAction = Savers.of(new SaveLambda((byte)29),
         new FunctionRef(1, VersionInfoRestorer.INSTANCE, VersionInfoRestorer.class, "restorePending",
         "restorePending(Ljava/util/List;)Lio/milksu/manager/ui/util/module/LatestVersionInfo;", 0, (byte)6));

   public static final void Content(Navigator navigator, float contentPadding, boolean active, Composer composer, int changed) {
      navigator.getClass();
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(-277655993);
      // Each argument's change state has its own bits: navigator 4 or 2, contentPadding 32 or 16,
      // active 256 or 128. These are ORed onto the caller's flags.
      int dirty = changed | (impl.changedInstance(navigator) ? 4 : 2) | (impl.changed(contentPadding) ? 32 : 16) | (impl.changed(active) ? 256 : 128);
      // With changed = 0 and no argument changed, dirty is 2|16|128 = 146, the test fails and the
      // body is skipped. Any changed argument, or bit 0 set, makes the body run.
      if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         ViewModelStoreOwner owner = (ViewModelStoreOwner)impl.consume(ViewModelOwnerLocal.LOCAL);
         // Without an owner there is no view model to read, so the method raises an illegal-state
         // failure and stops.
         if (owner == null) {
            Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }

         ViewModelExtras extras = ViewModels.defaultExtras(owner);
         UpdateStatusViewModel viewModel = (UpdateStatusViewModel)ResultUtils.obtainViewModel(Reflection.getOrCreateKotlinClass(UpdateStatusViewModel.class), owner, null, extras, impl);
         AppRuntime runtime = Effects.appRuntime();
         int runtimeFlags = AppRuntime.flags;
         ViewModelExtras runtimeExtras = ViewModels.defaultExtras(runtime);
         // Obtained with the app runtime as owner rather than the screen's owner, so this instance
         // does not follow the screen's ViewModelStoreOwner.
         KernelStatusViewModel statusViewModel = (KernelStatusViewModel)ResultUtils.obtainViewModel(Reflection.getOrCreateKotlinClass(KernelStatusViewModel.class), runtime, null, runtimeExtras, impl);
         ObservedState uiState = FlowStates.collectAsState(viewModel.uiState, impl);
         ObservedState kernelState = FlowStates.collectAsState(statusViewModel.status, impl);
         UpdateUiState currentState = (UpdateUiState)uiState.getValue();
         SusfsInfo susfsInfo = ((UpdateUiState)uiState.getValue()).susfsInfo;
         KernelStatus status = (KernelStatus)kernelState.getValue();
         status.getClass();
         // The screen state is the view model's state with its SUSFS info replaced by one carrying
         // the kernel's susfs value, success flag and unavailable flag.
         UpdateUiState state = UpdateUiState.copy(currentState, null, susfsInfo.withStatus(new SusfsSnapshot(status.susfs, status.isSucceeded(), status.unavailable)), 786431);
         UriHandler uriHandler = (UriHandler)impl.consume(UiLocals.URI_HANDLER);
         Context context = (Context)impl.consume(AndroidLocals.CONTEXT);
         Resources resources = (Resources)impl.consume(AndroidLocals.RESOURCES);
         MessageHost messageHost = CompactLayouts.rememberMessageHost(impl);
         // Each rememberedValue call reads the next slot in this group. EMPTY means the slot has
         // never been filled, so the value is created once and stored.
         Object scopeValue = impl.rememberedValue();
         EmptyValue empty = ComposerValues.EMPTY;
         if (scopeValue == empty) {
            scopeValue = Effects.rememberScope(impl);
            impl.updateRememberedValue(scopeValue);
         }

         TaskScope scope = (TaskScope)scopeValue;
         MutableValue activeState = States.rememberUpdated(active, impl);
         Object[] savedInputs = new Object[0];
         Object savedFactory = impl.rememberedValue();
         if (savedFactory == empty) {
            savedFactory = new InitialValueFactory((byte)29);
            impl.updateRememberedValue(savedFactory);
         }

         // Kept across recreation by Saveables, with no inputs, starting from the factory above.
         MutableValue savedState = (MutableValue)Saveables.remember(savedInputs, (Function0)savedFactory, impl, 48);
         Object busyValue = impl.rememberedValue();
         if (busyValue == empty) {
            // The busy flag starts false, and the install action block below receives this same
            // state object.
            busyValue = States.mutableOf(Boolean.FALSE);
            impl.updateRememberedValue(busyValue);
         }

         MutableValue busyState = (MutableValue)busyValue;
         Object[] pendingInputs = new Object[0];
         Object pendingFactory = impl.rememberedValue();
         if (pendingFactory == empty) {
            pendingFactory = new PendingFactory((byte)0);
            impl.updateRememberedValue(pendingFactory);
         }

         Function0 pendingInit = (Function0)pendingFactory;
         // Restored through restorePendingAction, so the pending version info survives recreation.
         MutableValue pendingState = Saveables.rememberWithSaver(pendingInputs, UpdateStatusUi.restorePendingAction, pendingInit, impl);
         // The install action is rebuilt whenever any object it captures changes; otherwise it
         // would keep using an old scope, host, context or resources.
         boolean actionChanged = impl.changedInstance(scope) | impl.changedInstance(messageHost) | impl.changed(pendingState) | impl.changedInstance(context) | impl.changedInstance(resources);
         Object actionValue = impl.rememberedValue();
         if (actionChanged || actionValue == empty) {
            actionValue = new ActionBlock(scope, busyState, messageHost, context, resources, pendingState, (byte)2);
            impl.updateRememberedValue(actionValue);
         }

         Function1 installAction = (Function1)actionValue;
         // Held in a state so the pending block reads the newest install action through
         // installActionState.
         MutableValue installActionState = States.rememberUpdated(installAction, impl);
         boolean loadChanged = impl.changedInstance(viewModel) | impl.changedInstance(statusViewModel);
         Object loadValue = impl.rememberedValue();
         if (loadChanged || loadValue == empty) {
            loadValue = new LoadEffect(viewModel, statusViewModel, null, (byte)5);
            impl.updateRememberedValue(loadValue);
         }

         // The load effect is keyed on both view models and restarts only when one of them
         // changes.
         Effects.launchedEffect(viewModel, statusViewModel, (Function2)loadValue, impl);
         Boolean activeKey = active;
         // True when active's bits are 256, meaning it changed, or when the view model instance
         // changed. The refresh effect itself is keyed on active.
         boolean refreshChanged = (dirty & 0x380) == 256 | impl.changedInstance(viewModel);
         Object refreshValue = impl.rememberedValue();
         if (refreshChanged || refreshValue == empty) {
            refreshValue = new RefreshEffect(active, viewModel, null, (byte)8);
            impl.updateRememberedValue(refreshValue);
         }

         Effects.launchedEffectFor(impl, (Function2)refreshValue, activeKey);
         // The pending block captures the saved, active and pending states, the view model, the
         // context and the install action state, and is rebuilt if any of them changes.
         boolean pendingChanged = impl.changed(savedState) | impl.changed(activeState) | impl.changedInstance(viewModel) | impl.changed(pendingState) | impl.changedInstance(context) | impl.changed(installActionState);
         Object pendingValue = impl.rememberedValue();
         if (pendingChanged || pendingValue == empty) {
            ActionBlock pendingBlock = new ActionBlock(savedState, viewModel, activeState, pendingState, context, installActionState, (byte)3);
            impl.updateRememberedValue(pendingBlock);
            pendingValue = pendingBlock;
         }

         ColorUtils.sideEffect(null, (Function1)pendingValue, impl, 6);
         boolean handlerChanged = impl.changedInstance(uriHandler);
         Object openValue = impl.rememberedValue();
         if (handlerChanged || openValue == empty) {
            // A reference to uriHandler.openUri, recreated when the handler instance changes.
            openValue = new FunctionRef(1, uriHandler, UriHandler.class, "openUri", "openUri(Ljava/lang/String;)V", 0, (byte)5);
            impl.updateRememberedValue(openValue);
         }

         Function1 openUri = (Function1)openValue;
         // Rebuilt when navigator's bits are 4 or the composer reports a new navigator instance.
         int navigatorChanged = (dirty & 0xe) != 4 && !impl.changedInstance(navigator) ? 0 : 1;
         Object backValue = impl.rememberedValue();
         if (navigatorChanged != 0 || backValue == empty) {
            backValue = new NavigatorAction(navigator, (byte)6);
            impl.updateRememberedValue(backValue);
         }

         Function0 onBack = (Function0)backValue;
         Function1 onOpenUri = (Function1)openUri;
         boolean messageChanged = impl.changedInstance(messageHost) | impl.changedInstance(context) | impl.changedInstance(scope);
         Object messageValue = impl.rememberedValue();
         if (messageChanged || messageValue == empty) {
            messageValue = new MessageAction(messageHost, context, scope, (byte)9);
            impl.updateRememberedValue(messageValue);
         }

         Function0 onMessage = (Function0)messageValue;
         UpdateStatusCallbacks callbacks = new UpdateStatusCallbacks(onBack, onOpenUri, onMessage, installAction);
         // Ordinal 0 selects the compact layout and 1 the wide one; any other value throws.
         int ordinal = ((LayoutMode)impl.consume(LayoutModeLocal.LOCAL)).ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw RuntimeSupport.invalidBranch(impl, -539315494, false);
            }

            impl.startReplaceGroup(-539308618);
            // Shifting dirty left by 3 and masking with 0x380 moves contentPadding's bits (0x70)
            // into the callee's third-argument slot, so 32 becomes 256.
            ViewUtils.wideScreen(state, callbacks, contentPadding, impl, dirty << 3 & 0x380);
            impl.end(false);
         } else {
            impl.startReplaceGroup(-539314029);
            CompactLayouts.compactScreen(state, callbacks, contentPadding, impl, dirty << 3 & 0x380);
            impl.end(false);
         }
      } else {
         impl.skipToGroupEnd();
      }

      // A non-null restart scope gets a block that calls Content again with the same arguments and
      // the caller's original flags.
      RestartScope restartScope = impl.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new UpdateStatusRestart(navigator, contentPadding, active, changed, (byte)0);
      }
   }

   public static final String statusText(SusfsInfo info, ComposerImpl composer) {
      String activeLabel = StringRes.get(2131361905, composer);
      String inactiveLabel = StringRes.get(2131361960, composer);
      String fallbackLabel = StringRes.get(2131362212, composer);
      activeLabel.getClass();
      inactiveLabel.getClass();
      fallbackLabel.getClass();
      // Ordinal 0 yields the fallback label, 2 the inactive label and 1 a composed line; any other
      // ordinal throws NoWhenBranchMatchedException.
      int ordinal = info.state.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal == 2) {
               return inactiveLabel;
            }

            throw new NoWhenBranchMatchedException();
         }

         String version = info.version;
         String shownVersion = version == null ? fallbackLabel : version;
         String detail = info.detail;
         // A missing version or detail is replaced by fallbackLabel. For example, version 1.2 with
         // detail x gives activeLabel followed by " | 1.2 (x)".
         return DataClassSupport.concatBuilder(activeLabel, " | ", shownVersion, " (", detail != null ? detail : fallbackLabel).append(")").toString();
      }

      return fallbackLabel;
   }
}
