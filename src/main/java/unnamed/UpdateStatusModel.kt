package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.milksu.manager.AppRuntime
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Everything the update/status screen shows: the installed Manager, the latest release, the
 * device's boot facts and root state, and the susfs details. An install shows its progress and end
 * as the screen's messages.
 */
data class UpdateUiState(
    @JvmField val managerVersionName: String = "",
    @JvmField val managerVersionCode: Long = 0L,
    @JvmField val latestRelease: ReleaseInfo = ReleaseInfo(),
    @JvmField val updateAvailable: Boolean = false,
    @JvmField val checking: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val kernelRelease: String = "",
    @JvmField val superuserCount: Int = 0,
    @JvmField val hasMagisk: Boolean = false,
    @JvmField val currentKmi: String = "",
    @JvmField val defaultPartition: String = "",
    @JvmField val isAbDevice: Boolean = false,
    @JvmField val availablePartitions: List<String> = emptyList(),
    @JvmField val supportedKmis: List<String> = emptyList(),
    @JvmField val loaded: Boolean = false,
    @JvmField val susfsInfo: SusfsInfo = SusfsInfo(),
    @JvmField val lastChecked: Long = 0L
) {
    companion object {
        /** A copy whose susfsInfo is state's where bit 18 of mask is set, else the argument's. marker is unused. */
        @JvmStatic
        fun copy(state: UpdateUiState, marker: Any?, susfsInfo: SusfsInfo, mask: Int): UpdateUiState =
            state.copy(susfsInfo = if (mask and (1 shl 18) != 0) state.susfsInfo else susfsInfo)
    }
}

/** Runs one BootInfoWorker body on the IO dispatcher. */
internal suspend fun runBootInfo(kind: Int): Any? {
    @Suppress("UNCHECKED_CAST")
    val block = BootInfoWorker(2, null, kind.toByte()) as suspend CoroutineScope.() -> Any?
    return withContext(Dispatchers.IO, block)
}

/** The update/status screen's view model: loads the facts once and re-checks the release on demand. */
class UpdateStatusViewModel : ViewModel() {
    private val mutableUiState = MutableStateFlow(UpdateUiState())
    @JvmField
    val uiState: StateFlow<UpdateUiState> = mutableUiState.asStateFlow()

    private var loadJob: Job? = null

    /** Reads the installed Manager, the stored susfs details, the device's boot facts and the latest release. */
    fun load(): Job {
        loadJob?.takeIf { it.isActive }?.let { return it }
        val job = viewModelScope.launch {
            val context = AppRuntime.get()
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            mutableUiState.update {
                it.copy(
                    managerVersionName = info.versionName ?: "", managerVersionCode = info.longVersionCode,
                    susfsInfo = KernelStatusViewModel.shared().storedSusfsInfo()
                )
            }
            // Each fact is read on its own, so one that cannot be read leaves the others shown.
            val errors = mutableListOf<String>()
            suspend fun <T> fact(kind: Int, fallback: T): T = try {
                @Suppress("UNCHECKED_CAST")
                runBootInfo(kind) as T
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errors += e.message ?: e.toString()
                fallback
            }
            val superuserCount = fact(9, 0)
            val hasMagisk = fact(10, false)
            val currentKmi = fact(4, "").trim()
            val defaultPartition = fact(5, "")
            val isAbDevice = fact(7, false)
            val availablePartitions = fact<List<String>>(3, emptyList())
            val supportedKmis = fact<List<String>>(6, emptyList())
            val kernelRelease = runCatching { android.system.Os.uname().release }.getOrNull()
                ?: System.getProperty("os.version") ?: ""
            mutableUiState.update {
                it.copy(
                    superuserCount = superuserCount, hasMagisk = hasMagisk, currentKmi = currentKmi,
                    defaultPartition = defaultPartition, isAbDevice = isAbDevice,
                    availablePartitions = availablePartitions, supportedKmis = supportedKmis,
                    kernelRelease = kernelRelease, loaded = true,
                    errorMessage = errors.firstOrNull()
                )
            }
            checkRelease()
        }
        loadJob = job
        return job
    }

    /** Checks GitHub for a newer release. */
    fun refresh(): Job = viewModelScope.launch { checkRelease() }

    private suspend fun checkRelease() {
        if (mutableUiState.value.checking) return
        mutableUiState.update { it.copy(checking = true) }
        val release = fetchLatestRelease()
        val installed = mutableUiState.value.managerVersionCode
        mutableUiState.update {
            it.copy(
                checking = false,
                latestRelease = release,
                updateAvailable = isNewerUpdate(release, installed),
                lastChecked = System.currentTimeMillis()
            )
        }
    }
}

/** The screen's callbacks: back, open a link, dismiss the message, install an offer. */
class UpdateStatusCallbacks(
    @JvmField val onBack: Function0<Any?>,
    @JvmField val onOpenUri: Function1<Any?, Any?>,
    @JvmField val onMessage: Function0<Any?>,
    @JvmField val install: Function1<Any?, Any?>
)

/** Text of an install outcome. */
internal fun outcomeText(outcome: UpdateOutcome): String = when (outcome) {
    is UpdateOutcome.Committed -> "The update was handed to the installer"
    is UpdateOutcome.Failed -> "The update could not be installed: ${outcome.message}"
}

/**
 * Two actions of the update screen (kind 2 and 3).
 * Kind 2, the install action: given an offer, it downloads, verifies and installs it (one at a
 * time, busy meanwhile), keeping the offer in the saved pending state until it ends or is cancelled.
 * Kind 3, the pending effect: when the screen is active and a saved pending offer is left over
 * (the screen was recreated during an install), it runs the install action for it once.
 */
class ActionBlock private constructor(
    private val kind: Byte,
    private val scope: TaskScope?,
    private val busy: MutableValue?,
    private val messageHost: MessageHost?,
    private val context: Context,
    private val resources: Resources?,
    private val pending: MutableValue,
    private val resumed: MutableValue?,
    private val viewModel: UpdateStatusViewModel?,
    private val active: MutableValue?,
    private val installAction: MutableValue?
) : Function1<Any?, Any?> {

    constructor(
        scope: TaskScope, busy: MutableValue, messageHost: MessageHost, context: Context,
        resources: Resources?, pending: MutableValue, kind: Byte
    ) : this(kind, scope, busy, messageHost, context, resources, pending, null, null, null, null)

    constructor(
        resumed: MutableValue, viewModel: UpdateStatusViewModel, active: MutableValue, pending: MutableValue,
        context: Context, installAction: MutableValue, kind: Byte
    ) : this(kind, null, null, null, context, null, pending, resumed, viewModel, active, installAction)

    override fun invoke(argument: Any?): Any? {
        if (kind.toInt() == 2) {
            install(argument as ReleaseInfo)
            return Unit
        }
        return resumePending()
    }

    private fun install(offer: ReleaseInfo) {
        val busy = busy!!
        if (busy.value == true) return
        busy.value = true
        pending.value = offer
        val host = messageHost!!
        scope!!.launch {
            var shown = -1
            val installer = SessionUpdateInstaller { fraction ->
                val percent = (fraction * 100).toInt().coerceIn(0, 100)
                if (percent / 10 != shown / 10) {
                    shown = percent
                    host.showMessage("Downloading the update: $percent%")
                }
            }
            try {
                host.showMessage(outcomeText(UpdateManager.runUpdate(context, offer, installer)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                host.showMessage("The update failed: ${e.message ?: e.toString()}")
            } finally {
                busy.value = false
            }
            pending.value = null
        }
    }

    private fun resumePending(): Function0<Unit> {
        val resumed = resumed!!
        val offer = pending.value as? ReleaseInfo
        if (active!!.value == true && offer != null && !offer.isEmpty && resumed.value != true) {
            resumed.value = true
            @Suppress("UNCHECKED_CAST")
            (installAction!!.value as Function1<Any?, Any?>).invoke(offer)
        }
        // Leaving the screen lets a later return resume a still-pending offer again.
        return { resumed.value = false }
    }
}

/** The message action of the update screen: dismisses the message shown. */
class MessageAction(
    private val messageHost: MessageHost,
    private val context: Context,
    private val scope: TaskScope,
    private val kind: Byte
) : Function0<Any?> {
    override fun invoke(): Any? {
        scope.launch(Dispatchers.Main) { messageHost.dismiss() }
        return Unit
    }
}

/** Recomposes UpdateStatusUi.Content with the arguments of its last composition. */
class UpdateStatusRestart(
    private val navigator: Navigator,
    private val contentPadding: Float,
    private val active: Boolean,
    private val changed: Int,
    private val kind: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        UpdateStatusUi.Content(navigator, contentPadding, active, composer as Composer, changed or 1)
        return Unit
    }
}

/** The initial value of the screen's "pending offer resumed" flag: false. */
class InitialValueFactory(private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = States.mutableOf(false)
}

/** The initial pending offer of the update screen: none. */
class PendingFactory(private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = States.mutableOf(null)
}

/** Flows read in compositions (Compose collectAsState). */
object FlowStates {
    private class Collected(val flow: StateFlow<*>, val state: MutableValue, val job: Job) : ObservedState {
        override fun getValue(): Any? = state.value
    }

    /** A remembered state that follows flow; it starts with the flow's current value. */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: ComposerImpl): ObservedState {
        val slot = composer.rememberedValue()
        if (slot is Collected && slot.flow === flow) {
            return slot
        }
        (slot as? Collected)?.job?.cancel()
        val state = States.mutableOf(flow.value)
        val job = CoroutineScope(composer.job + Dispatchers.Main.immediate).launch {
            flow.collect { state.value = it }
        }
        val collected = Collected(flow, state, job)
        composer.updateRememberedValue(collected)
        return collected
    }
}

/** Effects and scopes of compositions (Compose LaunchedEffect, rememberCoroutineScope). */
object Effects {
    private class Launched(val keys: List<Any?>, val job: Job)

    @JvmStatic
    fun appRuntime(): AppRuntime = AppRuntime.get()

    /** A new scope on the main thread for a composition to keep (the caller remembers it); disposing the composition cancels it. */
    @JvmStatic
    fun rememberScope(composer: ComposerImpl): TaskScope =
        TaskScope.of(CoroutineScope(SupervisorJob(composer.job) + Dispatchers.Main.immediate))

    /** Runs block once, and again (cancelling the last run) whenever key1 or key2 changes. */
    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, block: Function2<Any?, Any?, Any?>, composer: ComposerImpl) {
        launch(listOf(key1, key2), block, composer)
    }

    /** Runs block once, and again (cancelling the last run) whenever key changes. */
    @JvmStatic
    fun launchedEffectFor(composer: ComposerImpl, block: Function2<Any?, Any?, Any?>, key: Any?) {
        launch(listOf(key), block, composer)
    }

    private fun launch(keys: List<Any?>, block: Function2<Any?, Any?, Any?>, composer: ComposerImpl) {
        val slot = composer.rememberedValue()
        if (slot is Launched && slot.keys == keys) return
        (slot as? Launched)?.job?.cancel()
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        val job = CoroutineScope(composer.job + Dispatchers.Main.immediate).launch(block = body)
        composer.updateRememberedValue(Launched(keys, job))
    }
}

/**
 * Values that survive the screen being recreated (Compose rememberSaveable): each is registered
 * under the composition's key and its call site (the kind of its initialiser), and a recreated
 * composition at the same key takes it back.
 */
object Saveables {
    private val registry = ConcurrentHashMap<String, () -> Any?>()

    private fun keyOf(composer: ComposerImpl, init: Any): String = "${composer.compoundKeyHash}:${init.javaClass.name}"

    private class Saved(val inputs: List<Any?>, val value: Any?)

    @JvmStatic
    fun remember(inputs: Array<Any?>, init: Function0<Any?>, composer: ComposerImpl, changed: Int): Any? {
        val key = keyOf(composer, init)
        val slot = composer.rememberedValue()
        if (slot is Saved && slot.inputs == inputs.toList()) return slot.value
        val value = if (slot == ComposerValues.EMPTY) registry[key]?.invoke() ?: init.invoke() else init.invoke()
        composer.updateRememberedValue(Saved(inputs.toList(), value))
        registry[key] = { value }
        return value
    }

    @JvmStatic
    fun rememberWithSaver(inputs: Array<Any?>, saver: WorkerKey, init: Function0<Any?>, composer: ComposerImpl): MutableValue {
        val key = keyOf(composer, init)
        val slot = composer.rememberedValue()
        if (slot is Saved && slot.inputs == inputs.toList()) return slot.value as MutableValue
        val restored = if (slot == ComposerValues.EMPTY) registry[key]?.invoke() else null
        val state = if (restored != null) States.mutableOf(saver.restore(restored)) else init.invoke() as MutableValue
        composer.updateRememberedValue(Saved(inputs.toList(), state))
        registry[key] = { saver.save(state.value) }
        return state
    }
}
