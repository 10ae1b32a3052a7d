package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** The loader the import action hands the copied file to: the KPM manager. */
typealias KpmBridge = KpmManager

/** The susfs runtime details of the home card, under the name the view model uses. */
typealias SusfsRuntimeInfo = SusfsInfo

/** What a susfs runtime detail is resolved against, under the name the view model uses. */
typealias SusfsContext = SusfsSnapshot

/**
 * One kernel patch module as the backend lists it (`kpm list`, and the single entry that import,
 * load and autoload reply with).
 */
@Serializable
data class KpmEntry(
    val id: String,
    val loaded: Boolean,
    val autoload: Boolean,
    @SerialName("pending_reboot") val pendingReboot: Boolean,
) {
    /** The identity the screen state matches entries by across updates: the module ID. */
    @Transient
    @JvmField
    val key: String? = id
}

/**
 * The outcome of a kpm command or status read. The screen state reads it (as KpmUiState.withUpdate
 * does) through the names modules, detail, output and completedAtNanos; reset asks it to drop a
 * stored integration verification when the result carries no status.
 */
data class KpmResult(
    @JvmField val status: KpmStatus? = null,
    val entries: List<KpmEntry>? = null,
    val entry: KpmEntry? = null,
    @JvmField val error: SusfsException? = null,
    val message: String? = null,
    val generation: Long? = null,
    val refreshedAt: Long? = null,
    @JvmField val reset: Boolean = false,
) {
    @JvmField val modules: List<KpmEntry>? = entries
    @JvmField val detail: KpmEntry? = entry
    @JvmField val output: String? = message
    @JvmField val completedAtNanos: Long? = refreshedAt

    /** The status, as the view model reads it. */
    val data: KpmStatus? get() = status

    /** The status, as the upgrade action reads it. */
    val integration: KpmStatus? get() = status
}

/** An import's result, and whether the imported ID was absent from the list read just before. */
data class CheckResult(val result: KpmResult, val isNew: Boolean)

/** A verified integration status, the even generation it was read at and when (System.nanoTime). */
data class StatusCache(val generation: Long, val nanoTime: Long, val status: KpmStatus)

/** A SusfsException as it is, any other KpmError with its fields, anything else wrapped. */
fun Throwable.toSusfsException(): SusfsException = when (this) {
    is SusfsException -> this
    is KpmError -> SusfsException(code, message ?: "", exitCode, stderr)
    else -> SusfsException("internal_error", message ?: javaClass.simpleName, null, "")
}

/** The same mapping under the name the view model uses. */
fun toKpmError(e: Throwable): KpmError = e.toSusfsException()

/** Trims the text; a blank or null text gives null. */
fun normalizeText(text: String?): String? = text?.trim()?.takeIf { it.isNotEmpty() }

/** The running application's context. */
fun appContext(): android.content.Context = io.milksu.manager.AppRuntime.get()

/** The backend command runner of the app (the one behind KpmManager). */
fun commandRunner(): ThemeState = ThemeHolder.backend()

/**
 * The app-wide backend runner and the KPM manager built on it. They belong to the running
 * application, so a manager and its locks never outlive the app they served.
 */
object ThemeHolder {
    private var app: Any? = null
    private var manager: KpmManager? = null

    @Synchronized
    private fun current(): KpmManager {
        val running = runCatching { appContext() }.getOrNull()
        val known = manager
        if (known != null && running === app) return known
        return KpmManager(ThemeState()).also { app = running; manager = it }
    }

    @JvmStatic
    fun backend(): ThemeState = current().backend

    @JvmStatic
    fun kpmBridge(): KpmManager = current()
}

/**
 * The susfs part of the KPM screen state: the tri-state flags (null while unknown), the version and
 * variant text ("" while unknown), whether susfs is built into the kernel, the current and the last
 * fetch error, and the backend's reason text.
 */
data class SusfsUiStatus(
    @JvmField val supported: Boolean? = null,
    @JvmField val enabled: Boolean? = null,
    @JvmField val paused: Boolean? = null,
    @JvmField val active: Boolean? = null,
    @JvmField val version: String = "",
    @JvmField val variant: String = "",
    @JvmField val builtin: Boolean? = null,
    @JvmField val error: KpmError? = null,
    @JvmField val lastError: KpmError? = null,
    @JvmField val reason: String? = null,
) {
    /**
     * The status read from `susfs status`: enabled when built in or set to load at boot, active when
     * loaded, paused when enabled but not loaded. The error is cleared; lastError stays.
     */
    fun withParsed(parsed: SusfsStatus): SusfsUiStatus {
        val enabled = parsed.builtin || parsed.autoload
        return SusfsUiStatus(
            supported = parsed.supported,
            enabled = enabled,
            paused = enabled && !parsed.loaded,
            active = parsed.loaded,
            version = parsed.kernelVersion.orEmpty(),
            variant = parsed.variant.orEmpty(),
            builtin = parsed.builtin,
            error = null,
            lastError = lastError,
            reason = parsed.reason,
        )
    }

    companion object {
        /** copy with a keep-mask: bit 0x80 keeps error, bit 0x100 keeps lastError. */
        @JvmStatic
        fun copy(status: SusfsUiStatus, error: KpmError?, lastError: KpmError?, mask: Int): SusfsUiStatus =
            status.copy(
                error = if (mask and 0x80 != 0) status.error else error,
                lastError = if (mask and 0x100 != 0) status.lastError else lastError,
            )
    }
}

/** The live susfs status a cached runtime detail is resolved against. */
data class SusfsSnapshot(
    @JvmField val susfs: SusfsUiStatus,
    @JvmField val enabled: Boolean,
    @JvmField val unavailable: String?,
)

/** Unknown (no answer), Available (susfs runs), Unavailable (susfs does not run). */
enum class SusfsRuntimeState { Unknown, Available, Unavailable }

/**
 * The home card's susfs runtime details: whether susfs is on for the card, its state, version,
 * variant (shown as the detail) and whether it is built in.
 */
data class SusfsInfo(
    @JvmField val available: Boolean = false,
    @JvmField val state: SusfsRuntimeState = SusfsRuntimeState.Unknown,
    @JvmField val version: String? = null,
    @JvmField val variant: String? = null,
    @JvmField val builtin: Boolean? = null,
) {
    /** Defaults for every field whose mask bit is set; a clear bit 0 marks the card as enabled. */
    constructor(mask: Int) : this(available = mask and 1 == 0)

    /** The variant, as the update screen shows it. */
    @JvmField
    val detail: String? = variant

    fun resolve(context: SusfsSnapshot): SusfsInfo = withStatus(context)

    /**
     * Without root nothing is known. A status that is not read yet (or failed) keeps these details.
     * Otherwise a running susfs gives Available with the live version and variant (falling back to
     * these), and a stopped one gives Unavailable.
     */
    fun withStatus(snapshot: SusfsSnapshot): SusfsInfo {
        val susfs = snapshot.susfs
        if (snapshot.unavailable != null) {
            return SusfsInfo(false, SusfsRuntimeState.Unknown, null, null, null)
        }
        if (susfs.error != null || susfs.supported == null) {
            return this
        }
        if (!snapshot.enabled) {
            return SusfsInfo(susfs.supported == true, SusfsRuntimeState.Unavailable, null, null, susfs.builtin)
        }
        return SusfsInfo(
            true,
            SusfsRuntimeState.Available,
            normalizeText(susfs.version) ?: version,
            normalizeText(susfs.variant) ?: variant,
            susfs.builtin ?: builtin,
        )
    }
}

/** The susfs runtime details as they are stored in the preferences. */
data class SusfsRuntimeSnapshot(
    val available: Boolean,
    val version: String?,
    val variant: String?,
    val builtin: Boolean?,
)

/** The home card's susfs switch (null until known) and whether a fetch has finished. */
data class SusfsUiState(val homeEnabled: Boolean?, val loaded: Boolean)

/** Serialises the view model's KPM operations and refreshes. */
class JobLock {
    val mutex = Mutex()

    suspend fun <T> locked(block: suspend () -> T): T = mutex.withLock { block() }
}

/** Parses the `susfs status` reply into the wire SusfsStatus. */
object SusfsOutputParser {
    fun parse(result: SusfsResult): SusfsStatus =
        BackendResponseParser.json.decodeFromJsonElement(
            SusfsStatus.Companion.serializer(),
            BackendResponseParser.parseResponse(result),
        )
}

// Named forms of KpmUiState.copyWith used by the Kotlin code. Each keeps every field except the
// ones it names (and hasRead).
private const val KEEP_ALL = 0xFFFFF

fun KpmUiState.copyWith(error: KpmError?): KpmUiState =
    KpmUiState.copyWith(this, null, null, null, false, null, error, null, false, null, false, false, false, false, false, null, false, null, null, null, KEEP_ALL and 0x40.inv())

fun KpmUiState.copy(susfsStatus: SusfsUiStatus): KpmUiState =
    KpmUiState.copyWith(this, null, null, null, false, null, null, susfsStatus, false, null, false, false, false, false, false, null, false, null, null, null, KEEP_ALL and 0x80.inv())

fun KpmUiState.withBusy(busy: Boolean): KpmUiState =
    KpmUiState.copyWith(this, null, null, null, busy, null, null, null, false, null, false, false, false, false, false, null, false, null, null, null, KEEP_ALL and 0x10.inv())

fun KpmUiState.withPendingImport(entry: KpmEntry?, isNew: Boolean): KpmUiState =
    KpmUiState.copyWith(this, null, null, null, false, null, null, null, false, null, false, false, false, false, false, entry, isNew, null, null, null, KEEP_ALL and 0x18000.inv())

fun KpmUiState.applyResult(result: KpmResult): KpmUiState = withUpdate(result)

fun KpmUiState.isHomeSusfsEnabled(): Boolean = isSucceeded()

val KpmUiState.susfsStatus: SusfsUiStatus get() = susfs

val KpmUiState.systemInfo: String? get() = unavailable

/**
 * One view-model operation: under the job lock it marks the state busy (for loading refreshes),
 * runs the action and puts its result (a KpmResult, or an import's CheckResult with the pending
 * import) into the state; a failure lands in the state's error, or in unavailable when root is
 * missing. An action that succeeded is followed by a status refresh.
 */
class KpmOperationTask(
    private val viewModel: SystemIntegrationViewModel,
    private val isAction: Boolean,
    private val showLoading: Boolean,
    private val action: suspend () -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.jobLock.locked {
            // Only a loading refresh shows busy: an action judges the state it was started from
            // (the upgrade checks canImportNow, which a busy state never passes).
            val busy = showLoading
            if (busy) {
                viewModel.kpmState.update { it.withBusy(true) }
            }
            try {
                // A failed action leaves its error in the state: the refresh would clear it.
                if (runStep(action) && isAction) {
                    runStep(KpmStatusAction(viewModel, false))
                }
            } finally {
                if (busy) {
                    viewModel.kpmState.update { it.withBusy(false) }
                }
            }
        }
    }

    /** Runs one step and puts its outcome into the state; false when it left a new error there. */
    private suspend fun runStep(step: suspend () -> Any?): Boolean {
        val previous = viewModel.kpmState.value.error
        try {
            when (val outcome = step()) {
                is KpmResult -> viewModel.updateKpmState(outcome)
                is CheckResult -> {
                    viewModel.updateKpmState(outcome.result)
                    val imported = outcome.result.entry
                    if (outcome.result.error == null && imported != null) {
                        viewModel.kpmState.update { it.withPendingImport(imported, outcome.isNew) }
                    }
                }
            }
            val error = viewModel.kpmState.value.error
            return error == null || error === previous
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val error = toKpmError(e)
            viewModel.kpmState.update {
                if (error.code == "root_unavailable") {
                    it.withRootError(error.message ?: error.code, it.canPatchBoot, it.safeMode)
                } else {
                    it.copyWith(error = error)
                }
            }
            return false
        }
    }
}

/**
 * Reads the KPM status for the view model. Without root the state gets the root error. Otherwise
 * the boot-patching ability and safe mode are taken over, the verified integration status is read
 * (from the five-minute cache when it is current) and put into the state, and the runtime status
 * with the module list is returned. A loading refresh reads the full status instead of the cache.
 */
class KpmStatusAction(
    private val viewModel: SystemIntegrationViewModel,
    private val showLoading: Boolean,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val manager = ThemeHolder.kpmBridge()
        val backend = manager.backend
        if (!backend.hasRoot()) {
            viewModel.kpmState.update { it.withRootError("Root access is required", false, false) }
            return null
        }
        val canPatch = backend.canPatchBoot()
        val safeMode = backend.isSafeMode()
        viewModel.kpmState.update { it.withRootError(null, canPatch, safeMode) }
        if (showLoading) {
            return manager.refreshStatusLocked(runtimeOnly = false)
        }
        val verified = manager.readCachedStatus(backend) { System.nanoTime() }
        if (verified != null && verified.error == null && manager.isCurrent(verified)) {
            viewModel.updateKpmState(verified)
        }
        return manager.refreshStatusLocked(runtimeOnly = true)
    }
}

/**
 * The view of the KPM screen state that the update screen reads (KpmUiState under its name there):
 * the susfs status, the root error and whether susfs runs.
 */
class KernelStatus(@JvmField val state: KpmUiState) {
    @JvmField val susfs: SusfsUiStatus = state.susfs
    @JvmField val unavailable: String? = state.unavailable

    fun isSucceeded(): Boolean = state.isSucceeded()
}

/**
 * The system-integration view model as the update screen obtains it: it hands on to the app-wide
 * SystemIntegrationViewModel kept in the application's ViewModelStore, and shows its state as
 * KernelStatus.
 */
class KernelStatusViewModel : ViewModel() {
    @JvmField
    val source: SystemIntegrationViewModel = shared()

    @JvmField
    val status: StateFlow<KernelStatus> = source.kpmUiState
        .map { KernelStatus(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, KernelStatus(source.kpmUiState.value))

    companion object {
        /** The one SystemIntegrationViewModel of the application's ViewModelStore. */
        @JvmStatic
        fun shared(): SystemIntegrationViewModel {
            val owner = appContext() as ViewModelStoreOwner
            val factory = viewModelFactory { initializer { SystemIntegrationViewModel() } }
            return ViewModelProvider.create(owner, factory).get(SystemIntegrationViewModel::class)
        }
    }
}
