/*
 * Immutable state for a module screen. It combines the module status and list, the selected
 * detail, the susfs status, a pending import, and a separately stored integration verification
 * with its error and completion time. New states come from copyWith, which takes a bit mask of
 * fields to keep, and from withUpdate and withRootError, which fold a loaded result or a root
 * failure into a copy. Query methods such as canPrompt, isActionable, isReadyToPatch and
 * needsAttention derive decisions from the fields. resolveVerification chooses between the main
 * status and the stored verification, and isIntegrationFresh limits the stored one to 300 seconds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class KpmUiState {
    public final KpmStatus status;
    public final List modules;
    public final KpmEntry detail;
    public final boolean hasRead;
    public final boolean busy;
    /**
     * A non-null message blocks canPrompt, isActionable and hasIntegrationStatus. withRootError
     * sets or clears it, and withUpdate keeps it through its copy mask.
     */
    public final String unavailable;
    public final KpmError error;
    public final SusfsUiStatus susfs;
    public final boolean canPatchBoot;
    public final String output;
    public final boolean safeMode;
    /**
     * Gates isActionable, and gates canPrompt for a status that is not integration verified.
     * withUpdate recomputes it from whether the result is complete or failed, and withRootError
     * clears it whenever a message is given.
     */
    public final boolean hasFreshStatus;
    /**
     * The freshness flag canPrompt checks once the status is integration verified.
     */
    public final boolean hasFreshIntegrationStatus;
    public final boolean kpmTabEnabled;
    public final boolean navigationReady;
    public final KpmEntry pendingImport;
    public final boolean pendingImportIsNew;
    public final KpmStatus integrationVerification;
    public final KpmError integrationVerificationError;
    /**
     * Holds a System.nanoTime reading, which only means something as a difference from a later
     * nanoTime reading, as isIntegrationFresh computes it.
     */
    public final Long integrationVerificationCompletedAtNanos;

    /**
     * Builds the empty starting state: an empty module list, a susfs status with empty strings in
     * its two string slots, and every other field null or false. tabEnabled and navReady are used
     * unless mask bit 0x2000 or 0x4000 is set; with mask 0x2000 and tabEnabled true, kpmTabEnabled
     * comes out false.
     */
    public KpmUiState(int mask, boolean tabEnabled, boolean navReady) {
        this(
                null,
                CollectionsKt.emptyList(),
                null,
                false,
                false,
                null,
                null,
                new SusfsUiStatus(null, null, null, null, "", "", null, null, null, null),
                false,
                null,
                false,
                false,
                false,
                (mask & 0x2000) != 0 ? false : tabEnabled,
                (mask & 0x4000) != 0 ? false : navReady,
                null,
                false,
                null,
                null,
                null
        );
    }

    // Each set bit in mask keeps the corresponding field of state; hasRead is always set otherwise
    public static KpmUiState copyWith(
            KpmUiState state,
            KpmStatus status,
            List modules,
            KpmEntry detail,
            boolean busy,
            String unavailable,
            KpmError error,
            SusfsUiStatus susfs,
            boolean canPatchBoot,
            String output,
            boolean safeMode,
            boolean hasFreshStatus,
            boolean hasFreshIntegrationStatus,
            boolean kpmTabEnabled,
            boolean navigationReady,
            KpmEntry pendingImport,
            boolean pendingImportIsNew,
            KpmStatus integrationVerification,
            KpmError integrationVerificationError,
            Long integrationVerificationCompletedAtNanos,
            int mask
    ) {
        // Each field is picked the same way. For example, mask 3 keeps status and modules from
        // state, takes every other field from the arguments, and sets hasRead to true.
        KpmStatus newStatus = (mask & 1) != 0 ? state.status : status;
        List newModules;
        if ((mask & 2) != 0) {
            newModules = state.modules;
        } else {
            newModules = modules;
        }
        KpmEntry newDetail = (mask & 4) != 0 ? state.detail : detail;
        boolean newHasRead = (mask & 8) != 0 ? state.hasRead : true;
        boolean newBusy = (mask & 0x10) != 0 ? state.busy : busy;
        String newUnavailable = (mask & 0x20) != 0 ? state.unavailable : unavailable;
        KpmError newError = (mask & 0x40) != 0 ? state.error : error;
        SusfsUiStatus newSusfs;
        if ((mask & 0x80) != 0) {
            newSusfs = state.susfs;
        } else {
            newSusfs = susfs;
        }
        boolean newCanPatchBoot = (mask & 0x100) != 0 ? state.canPatchBoot : canPatchBoot;
        String newOutput = (mask & 0x200) != 0 ? state.output : output;
        boolean newSafeMode = (mask & 0x400) != 0 ? state.safeMode : safeMode;
        boolean newHasFreshStatus = (mask & 0x800) != 0 ? state.hasFreshStatus : hasFreshStatus;
        boolean newHasFreshIntegrationStatus = (mask & 0x1000) != 0 ? state.hasFreshIntegrationStatus : hasFreshIntegrationStatus;
        boolean newKpmTabEnabled = (mask & 0x2000) != 0 ? state.kpmTabEnabled : kpmTabEnabled;
        boolean newNavigationReady = (mask & 0x4000) != 0 ? state.navigationReady : navigationReady;
        KpmEntry newPendingImport = (mask & 0x8000) != 0 ? state.pendingImport : pendingImport;
        boolean newPendingImportIsNew = (mask & 0x10000) != 0 ? state.pendingImportIsNew : pendingImportIsNew;
        KpmStatus newIntegrationVerification = (mask & 0x20000) != 0 ? state.integrationVerification : integrationVerification;
        KpmError newIntegrationVerificationError = (mask & 0x40000) != 0 ? state.integrationVerificationError : integrationVerificationError;
        Long newCompletedAtNanos = (mask & 0x80000) != 0 ? state.integrationVerificationCompletedAtNanos : integrationVerificationCompletedAtNanos;
        // These getClass calls act as null checks: null modules or susfs in the chosen values
        // throw NullPointerException before the new state is built.
        state.getClass();
        newModules.getClass();
        newSusfs.getClass();
        return new KpmUiState(
                newStatus,
                newModules,
                newDetail,
                newHasRead,
                newBusy,
                newUnavailable,
                newError,
                newSusfs,
                newCanPatchBoot,
                newOutput,
                newSafeMode,
                newHasFreshStatus,
                newHasFreshIntegrationStatus,
                newKpmTabEnabled,
                newNavigationReady,
                newPendingImport,
                newPendingImportIsNew,
                newIntegrationVerification,
                newIntegrationVerificationError,
                newCompletedAtNanos
        );
    }

    /**
     * Decides whether a prompt to enable (enable true) or disable can be shown. It requires the
     * state not to be busy or unavailable, the matching freshness flag to be set, canPatchBoot to
     * be true, a known status and a resolved verification. The decision then rests on the
     * verification's answers and its configured state.
     */
    public final boolean canPrompt(boolean enable) {
        if (!busy && unavailable == null) {
            KpmStatus status = this.status;
            // A status that is not yet integration verified needs hasFreshStatus, and a verified
            // one needs hasFreshIntegrationStatus. A null status picks the latter but fails the
            // status check that follows.
            if ((status != null && !status.integrationVerified ? hasFreshStatus : hasFreshIntegrationStatus)
                && canPatchBoot
                && status != null
                && status.stateKnown) {
                KpmStatus verification = resolveVerification();
                if (verification != null) {
                    Boolean enabled;
                    if (enable) {
                        enabled = verification.canEnable;
                    } else {
                        enabled = verification.canDisable;
                    }
                    boolean value;
                    // An explicit canEnable or canDisable answer wins. Without one, canConfigure
                    // decides, or supported when that is null, but only if both the status and the
                    // verification are integration verified; otherwise the answer is false.
                    if (enabled != null) {
                        value = enabled;
                    } else if (status != null && status.integrationVerified && verification.integrationVerified) {
                        Boolean configurable = verification.canConfigure;
                        if (configurable != null) {
                            value = configurable.booleanValue();
                        } else {
                            value = verification.supported;
                        }
                    } else {
                        value = false;
                    }
                    // The prompt is shown only if it would change something: the configured state
                    // differs from the request, or an enable request meets an available upgrade.
                    // Safe mode blocks enabling but not disabling. With configuredEnabled true,
                    // enable true and upgradeAvailable false, the result is false.
                    if (value
                        && (verification.configuredEnabled != enable
                        || enable && verification.upgradeAvailable)
                        && (!safeMode || !enable)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Every branch first requires hasIntegrationStatus, which guarantees that all four susfs flags
     * are non-null, so the areEqual checks act as plain boolean tests.
     */
    public final boolean needsAttention() {
        boolean hasStatus = hasIntegrationStatus();
        SusfsUiStatus susfs = this.susfs;
        if (hasStatus) {
            Boolean dFlag = susfs.active;
            Boolean yes = Boolean.TRUE;
            if (Intrinsics.areEqual(dFlag, yes)) {
                return true;
            }
        }
        // Example: active false, enabled true, supported false, paused false and safe mode on.
        // This branch fails because enabled is TRUE and supported is FALSE, but the next branch
        // returns true because the feature is enabled and not paused.
        if (hasIntegrationStatus()
            && (!Intrinsics.areEqual(susfs.enabled, Boolean.TRUE)
            || !Intrinsics.areEqual(susfs.supported, Boolean.FALSE))
            && !safeMode
            && !Intrinsics.areEqual(susfs.paused, Boolean.TRUE)) {
            return true;
        }
        if (hasIntegrationStatus()
            && Intrinsics.areEqual(susfs.enabled, Boolean.TRUE)
            && !Intrinsics.areEqual(susfs.paused, Boolean.TRUE)) {
            return true;
        }
        return false;
    }

    /**
     * On top of isActionable, this needs safe mode off and a status that is known, active,
     * configured enabled and supported, with no pending reboot and no failed transition.
     */
    public final boolean isReadyToPatch() {
        if (isActionable()
            && !safeMode
            && status != null
            && status.stateKnown
            && status.active
            && status.configuredEnabled
            && status.supported
            && !status.rebootRequired
            && !status.transitionFailed) {
            return true;
        }
        return false;
    }

    /**
     * A state with hasRead false, such as the one from the mask constructor, is never actionable.
     * Any copyWith call that leaves bit 8 clear makes it readable.
     */
    public final boolean isActionable() {
        return !busy && unavailable == null && hasRead && hasFreshStatus && status != null && error == null;
    }

    /**
     * Compares all 20 fields, using areEqual for nullable references. hashCode mixes the same 20
     * fields, so equal states hash alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KpmUiState)) {
            return false;
        }
        KpmUiState other = (KpmUiState) o;
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(modules, other.modules)) {
            return false;
        }
        if (!Intrinsics.areEqual(detail, other.detail)) {
            return false;
        }
        if (hasRead != other.hasRead) {
            return false;
        }
        if (busy != other.busy) {
            return false;
        }
        if (!Intrinsics.areEqual(unavailable, other.unavailable)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(susfs, other.susfs)) {
            return false;
        }
        if (canPatchBoot != other.canPatchBoot) {
            return false;
        }
        if (!Intrinsics.areEqual(output, other.output)) {
            return false;
        }
        if (safeMode != other.safeMode) {
            return false;
        }
        if (hasFreshStatus != other.hasFreshStatus) {
            return false;
        }
        if (hasFreshIntegrationStatus != other.hasFreshIntegrationStatus) {
            return false;
        }
        if (kpmTabEnabled != other.kpmTabEnabled) {
            return false;
        }
        if (this.navigationReady != other.navigationReady) {
            return false;
        }
        if (!Intrinsics.areEqual(pendingImport, other.pendingImport)) {
            return false;
        }
        if (pendingImportIsNew != other.pendingImportIsNew) {
            return false;
        }
        if (!Intrinsics.areEqual(integrationVerification, other.integrationVerification)) {
            return false;
        }
        if (!Intrinsics.areEqual(integrationVerificationError, other.integrationVerificationError)) {
            return false;
        }
        if (!Intrinsics.areEqual(integrationVerificationCompletedAtNanos, other.integrationVerificationCompletedAtNanos)) {
            return false;
        }
        return true;
    }

    /**
     * Needs the resolved verification, or the raw status as a fallback, to be configured enabled
     * with an upgrade available, and also needs canPrompt(true). In canPrompt, that situation
     * passes the change test only through the upgrade condition.
     */
    public final boolean canImportNow() {
        return hasVerifiedResult() && canPrompt(true);
    }

    /**
     * True only when the state is neither busy nor unavailable, the susfs status has no error, and
     * its supported, enabled, paused and active flags are all loaded.
     */
    public final boolean hasIntegrationStatus() {
        if (!busy && unavailable == null) {
            SusfsUiStatus susfs = this.susfs;
            if (susfs.error == null && susfs.supported != null && susfs.enabled != null && susfs.paused != null && susfs.active != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the stored verification only when the main status is present but unverified and
     * fresh, there is no error, and the stored one is verified, known and compatible with that
     * status. Otherwise it returns null. Freshness by time is checked separately, in
     * resolveVerification.
     */
    public final KpmStatus resolveIntegrationVerification() {
        KpmStatus integration = this.integrationVerification;
        if (integration != null) {
            KpmStatus status = this.status;
            if (status != null
                && !status.integrationVerified
                && hasFreshStatus
                && error == null
                && integration.integrationVerified
                && integration.stateKnown
                && status.isCompatibleWith(integration)) {
                return integration;
            }
        }
        return null;
    }

    /**
     * Each field is mixed in order with a multiplier of 31, and a null reference counts as 0.
     * ListHashing and BooleanHashing receive the running value, 31 and the next list or boolean.
     */
    @Override
    public final int hashCode() {
        int zero = 0;
        KpmStatus status = this.status;
        int h1 = ListHashing.combine(
                (status == null ? 0 : status.hashCode()) * 31,
                31,
                modules
        );
        KpmEntry detail = this.detail;
        int h2 = BooleanHashing.combine(
                BooleanHashing.combine((h1 + (detail == null ? 0 : detail.hashCode())) * 31, 31, hasRead),
                31,
                busy
        );
        String unavailableStr = this.unavailable;
        int h3 = (h2 + (unavailableStr == null ? 0 : unavailableStr.hashCode())) * 31;
        KpmError error = this.error;
        int h4 = (h3 + (error == null ? 0 : error.hashCode())) * 31;
        int h5 = BooleanHashing.combine((this.susfs.hashCode() + h4) * 31, 31, this.canPatchBoot);
        String outputStr = this.output;
        int h6 = BooleanHashing.combine(
                BooleanHashing.combine(
                        BooleanHashing.combine(
                                BooleanHashing.combine(
                                        BooleanHashing.combine((h5 + (outputStr == null ? 0 : outputStr.hashCode())) * 31, 31, safeMode),
                                        31,
                                        hasFreshStatus
                                ),
                                31,
                                hasFreshIntegrationStatus
                        ),
                        31,
                        kpmTabEnabled
                ),
                31,
                navigationReady
        );
        KpmEntry pendingImport = this.pendingImport;
        int h7 = BooleanHashing.combine((h6 + (pendingImport == null ? 0 : pendingImport.hashCode())) * 31, 31, pendingImportIsNew);
        KpmStatus integration = this.integrationVerification;
        int h8 = (h7 + (integration == null ? 0 : integration.hashCode())) * 31;
        KpmError integrationError = this.integrationVerificationError;
        int h9 = (h8 + (integrationError == null ? 0 : integrationError.hashCode())) * 31;
        Long completedAt = this.integrationVerificationCompletedAtNanos;
        return h9 + (completedAt != null ? completedAt.hashCode() : zero);
    }

    /**
     * Order of choice: a verified status wins; a stored verification error yields null; a usable
     * stored verification is returned only while it is fresh; otherwise the plain status is
     * returned, possibly null. Example: with an unverified status and a stored verification
     * completed 400 seconds ago, the result is null, so canPrompt returns false.
     */
    public final KpmStatus resolveVerification() {
        KpmStatus status = this.status;
        if (status != null && status.integrationVerified) {
            return status;
        }
        if (integrationVerificationError != null) {
            return null;
        }
        if (resolveIntegrationVerification() != null) {
            KpmStatus candidate = resolveIntegrationVerification();
            if (isIntegrationFresh()) {
                return candidate;
            }
            return null;
        }
        return status;
    }

    /**
     * When no verification resolves, for instance because the stored one is stale or has an error,
     * the raw status is used instead.
     */
    public final boolean hasVerifiedResult() {
        KpmStatus verification = resolveVerification();
        if (verification == null) {
            verification = status;
        }
        return verification != null && verification.configuredEnabled && verification.upgradeAvailable;
    }

    /**
     * Unlike needsAttention, this does not require hasIntegrationStatus: null flags simply do not
     * equal TRUE. A state that is active, or enabled and not paused, counts as succeeded.
     */
    public final boolean isSucceeded() {
        SusfsUiStatus susfs = this.susfs;
        Boolean dFlag = susfs.active;
        Boolean yes = Boolean.TRUE;
        return Intrinsics.areEqual(dFlag, yes)
                || Intrinsics.areEqual(susfs.enabled, yes) && !Intrinsics.areEqual(susfs.paused, yes);
    }

    // An integration result stays valid for 300 seconds after completion
    public final boolean isIntegrationFresh() {
        Number completedAt = this.integrationVerificationCompletedAtNanos;
        if (completedAt != null) {
            long longValue = completedAt.longValue();
            long elapsed = System.nanoTime() - longValue;
            // The lower bound rejects a stamp later than the current reading. 300000000000 ns is
            // 300 s, so a result stamped 299 s ago passes and one stamped exactly 300 s ago does
            // not.
            if (0L <= elapsed && elapsed < 300000000000L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds a load result into a copy. The result's status, modules, detail and output replace the
     * current ones when present, and the freshness flags, error, verification and tab flags are
     * recomputed by comparing the new status with the current one. A result with the reset flag
     * and no status drops the stored verification, its timestamp and integration freshness, but
     * keeps the verification error.
     */
    public final KpmUiState withUpdate(KpmResult result) {
        // Throws NullPointerException for a null result before any field is read.
        result.getClass();
        KpmError newError = result.error;
        boolean resultFlag = result.reset;
        List resultModules = result.modules;
        KpmStatus resultStatus = result.status;
        int resultComplete;
        // A complete result has a status, modules and no error. It marks the status fresh and
        // clears the previous error further down.
        if (resultStatus != null && resultModules != null && newError == null) {
            resultComplete = 1;
        } else {
            resultComplete = 0;
        }
        boolean freshIntegration = this.hasFreshIntegrationStatus;
        KpmStatus currentStatus = this.status;
        int integrationMatch;
        // An unverified new status keeps integration freshness only if the freshness was already
        // set and the new status is compatible with the current one.
        if (resultStatus != null && !resultStatus.integrationVerified
            && freshIntegration && currentStatus != null && resultStatus.isCompatibleWith(currentStatus)) {
            integrationMatch = 1;
        } else {
            integrationMatch = 0;
        }
        int sameVersion;
        // sameVersion needs compatible statuses with the same upgradeAvailable flag. When a new
        // status differs in that flag, the stored verification, its timestamp and its error are
        // all dropped.
        if (resultStatus != null
            && currentStatus != null
            && resultStatus.isCompatibleWith(currentStatus)
            && resultStatus.upgradeAvailable == currentStatus.upgradeAvailable) {
            sameVersion = 1;
        } else {
            sameVersion = 0;
        }
        // From here on, currentStatus holds the new status if the result has one, and the old one
        // otherwise. It is passed as the status of the copy.
        if (resultStatus != null) {
            currentStatus = resultStatus;
        }
        KpmEntry pending = null;
        Object match = null;
        KpmStatus verification;
        // A verified, known new status becomes the verification itself. Otherwise, with a new
        // status, the stored verification survives only if it exists, sameVersion holds and it is
        // compatible; without a new status it survives unless the reset flag is set.
        if (resultStatus != null && resultStatus.integrationVerified && resultStatus.stateKnown) {
            verification = resultStatus;
        } else {
            KpmStatus integration = this.integrationVerification;
            if (resultStatus != null ? integration == null || sameVersion == 0 || !resultStatus.isCompatibleWith(integration) : resultFlag) {
                integration = null;
            }
            verification = integration;
        }
        Long completedAt;
        // A verified, known new status takes its stamp from the result, or from nanoTime now when
        // the result has none. This restarts the 300-second window of isIntegrationFresh.
        if (resultStatus != null && resultStatus.integrationVerified && resultStatus.stateKnown) {
            Long stamp = result.completedAtNanos;
            completedAt = stamp != null ? stamp.longValue() : System.nanoTime();
        } else if (resultStatus != null && sameVersion == 0 || resultFlag && resultStatus == null) {
            // Cleared when a new status changed version, or on reset without a status; in every
            // other case the old stamp is kept.
            completedAt = null;
        } else {
            completedAt = this.integrationVerificationCompletedAtNanos;
        }
        KpmError integrationError;
        // The stored verification error is cleared by a verified new status or a version change,
        // and kept otherwise, including on reset.
        if (resultStatus != null && resultStatus.integrationVerified || resultStatus != null && sameVersion == 0) {
            integrationError = null;
        } else {
            integrationError = this.integrationVerificationError;
        }
        boolean kpmTab;
        // Only a new status whose state is known sets the tab flag, to its configuredEnabled
        // value; otherwise the previous flag is kept.
        if (resultStatus != null) {
            KpmStatus knownStatus;
            if (resultStatus.stateKnown) {
                knownStatus = resultStatus;
            } else {
                knownStatus = null;
            }
            if (knownStatus != null) {
                kpmTab = knownStatus.configuredEnabled;
            } else {
                kpmTab = this.kpmTabEnabled;
            }
        } else {
            kpmTab = this.kpmTabEnabled;
        }
        // Once true, navigationReady stays true through every later update.
        boolean navReady = resultStatus != null && resultStatus.stateKnown || this.navigationReady;
        List newModules = resultModules == null ? this.modules : resultModules;
        KpmEntry newDetail = result.detail;
        // Without an explicit detail, the first module with the current detail's key is picked, or
        // null if none has it. Without modules, the current detail is kept.
        if (newDetail == null) {
            // Example: if the current detail is null, the search matches the first module whose
            // key is null, because areEqual treats two nulls as equal.
            if (resultModules != null) {
                Iterator iterator = resultModules.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((KpmEntry) candidate).key, this.detail == null ? null : this.detail.key));
                newDetail = (KpmEntry) candidate;
            } else {
                newDetail = this.detail;
            }
        }
        boolean newHasFreshStatus;
        // An error forces the status stale, a complete result makes it fresh, and anything else
        // keeps the previous flag.
        if (newError != null) {
            newHasFreshStatus = false;
        } else if (resultComplete != 0) {
            newHasFreshStatus = true;
        } else {
            newHasFreshStatus = this.hasFreshStatus;
        }
        boolean freshFlag;
        // A new status decides integration freshness by itself; without one, reset clears the flag
        // and anything else keeps it.
        if (resultStatus != null) {
            freshFlag = resultStatus.integrationVerified || integrationMatch != 0;
        } else if (resultFlag) {
            freshFlag = false;
        } else {
            freshFlag = freshIntegration;
        }
        KpmError newError2;
        // A result error replaces the old one, a complete result clears it, and a partial result
        // without an error keeps it.
        if (newError != null) {
            newError2 = newError;
        } else if (resultComplete != 0) {
            newError2 = null;
        } else {
            newError2 = this.error;
        }
        String newOutput = result.output;
        // A result without output keeps the current output.
        if (newOutput == null) {
            newOutput = this.output;
        }
        // A pending import is swapped for the entry with the same key from the new module list. If
        // no entry matches or there is no list, the old entry is kept, and a null pending import
        // stays null.
        KpmEntry currentPending = this.pendingImport;
        if (currentPending != null) {
            if (resultModules != null) {
                Iterator iterator = resultModules.iterator();
                while (iterator.hasNext()) {
                    Object candidate;
                    Object matchValue = candidate = iterator.next();
                    if (Intrinsics.areEqual(((KpmEntry) candidate).key, currentPending.key)) {
                        match = matchValue;
                        break;
                    }
                }
                pending = (KpmEntry) match;
                match = pending;
                if (match == null) {
                    pending = currentPending;
                    match = pending;
                }
            } else {
                pending = currentPending;
                match = pending;
            }
        }
        // Mask 66992 is 0x105B0. Its bits keep busy, unavailable, susfs, canPatchBoot, safeMode
        // and pendingImportIsNew from this state, so the false and null arguments in those slots
        // are ignored. Bit 8 is clear, so hasRead becomes true.
        return copyWith(
                this,
                currentStatus,
                newModules,
                newDetail,
                false,
                null,
                newError2,
                null,
                false,
                newOutput,
                false,
                newHasFreshStatus,
                freshFlag,
                kpmTab,
                navReady,
                pending,
                false,
                verification,
                integrationError,
                completedAt,
                66992
        );
    }

    /**
     * A non-null message marks the state unavailable, clears both freshness flags and the stored
     * verification, and records a root_unavailable error in a copy of the susfs status. A null
     * message clears unavailable and keeps freshness and the verification. Mask 909919 (0xDE25F)
     * keeps status, modules, detail, hasRead, busy, error, output, the tab and navigation flags,
     * both pending import fields, the verification error and the stamp, so the null and false
     * arguments in those slots are ignored.
     */
    public final KpmUiState withRootError(String message, boolean canPatch, boolean safe) {
        boolean freshStatus = hasFreshStatus && message == null;
        boolean freshIntegration = hasFreshIntegrationStatus && message == null;
        KpmStatus integration;
        if (message != null) {
            integration = null;
        } else {
            integration = this.integrationVerification;
        }
        SusfsUiStatus susfs = this.susfs;
        if (message != null) {
            // The same error object is passed into two slots of the susfs copy, which makes
            // hasIntegrationStatus false from then on.
            KpmError rootError = new KpmError("root_unavailable", message, null, "");
            susfs.getClass();
            susfs = SusfsUiStatus.copy(susfs, rootError, rootError, 639);
        }
        return copyWith(
                this,
                null,
                null,
                null,
                false,
                message,
                null,
                susfs,
                canPatch,
                null,
                safe,
                freshStatus,
                freshIntegration,
                false,
                false,
                null,
                false,
                integration,
                null,
                null,
                909919
        );
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("KpmUiState(status=");
        builder.append(status);
        builder.append(", modules=");
        builder.append(modules);
        builder.append(", detail=");
        builder.append(detail);
        builder.append(", hasRead=");
        builder.append(hasRead);
        builder.append(", busy=");
        ToStringHelpers.appendBooleanThenString(builder, busy, ", unavailable=", unavailable, ", error=");
        builder.append(error);
        builder.append(", susfs=");
        builder.append(susfs);
        builder.append(", canPatchBoot=");
        ToStringHelpers.appendBooleanThenString(builder, canPatchBoot, ", output=", output, ", safeMode=");
        ToStringHelpers.appendBooleanPair(builder, safeMode, ", hasFreshStatus=", hasFreshStatus, ", hasFreshIntegrationStatus=");
        ToStringHelpers.appendBooleanPair(builder, hasFreshIntegrationStatus, ", kpmTabEnabled=", kpmTabEnabled, ", navigationReady=");
        builder.append(navigationReady);
        builder.append(", pendingImport=");
        builder.append(pendingImport);
        builder.append(", pendingImportIsNew=");
        builder.append(pendingImportIsNew);
        builder.append(", integrationVerification=");
        builder.append(integrationVerification);
        builder.append(", integrationVerificationError=");
        builder.append(integrationVerificationError);
        builder.append(", integrationVerificationCompletedAtNanos=");
        builder.append(integrationVerificationCompletedAtNanos);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stores each argument as given, with no checks of its own; the null checks on modules and
     * susfs happen in copyWith.
     */
    public KpmUiState(
            KpmStatus status,
            List modules,
            KpmEntry detail,
            boolean hasRead,
            boolean busy,
            String unavailable,
            KpmError error,
            SusfsUiStatus susfs,
            boolean canPatchBoot,
            String output,
            boolean safeMode,
            boolean hasFreshStatus,
            boolean hasFreshIntegrationStatus,
            boolean kpmTabEnabled,
            boolean navigationReady,
            KpmEntry pendingImport,
            boolean pendingImportIsNew,
            KpmStatus integrationVerification,
            KpmError integrationVerificationError,
            Long integrationVerificationCompletedAtNanos
    ) {
        this.status = status;
        this.modules = modules;
        this.detail = detail;
        this.hasRead = hasRead;
        this.busy = busy;
        this.unavailable = unavailable;
        this.error = error;
        this.susfs = susfs;
        this.canPatchBoot = canPatchBoot;
        this.output = output;
        this.safeMode = safeMode;
        this.hasFreshStatus = hasFreshStatus;
        this.hasFreshIntegrationStatus = hasFreshIntegrationStatus;
        this.kpmTabEnabled = kpmTabEnabled;
        this.navigationReady = navigationReady;
        this.pendingImport = pendingImport;
        this.pendingImportIsNew = pendingImportIsNew;
        this.integrationVerification = integrationVerification;
        this.integrationVerificationError = integrationVerificationError;
        this.integrationVerificationCompletedAtNanos = integrationVerificationCompletedAtNanos;
    }
}
