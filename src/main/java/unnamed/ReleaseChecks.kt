package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.milksu.manager.AppRuntime
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Fetches the latest GitHub release on the IO dispatcher (BootInfoWorker case 2); empty on failure. */
internal suspend fun fetchLatestRelease(): ReleaseInfo {
    @Suppress("UNCHECKED_CAST")
    val block = BootInfoWorker(2, null, 2.toByte()) as suspend CoroutineScope.() -> Any?
    return withContext(Dispatchers.IO, block) as ReleaseInfo
}

/** The installed Manager's version code. */
internal fun installedVersionCode(context: Context): Long =
    context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode

/** What the update check knows: whether a check finished, whether one runs, and the offers found. */
data class UpdateCheckState(
    val ready: Boolean = false,
    val loading: Boolean = false,
    val status: Int = UpdateCheckModel.STATUS_IDLE,
    val items: List<ReleaseInfo> = emptyList()
)

/**
 * The Manager update check (the stateful "UpdateChecker" of UpdateCheckJob): setStatus(STATUS_CHECKING)
 * looks for a newer release; the offers found are in state.items until publish() hands them on to
 * published, which the update screen shows.
 */
class UpdateCheckModel : ViewModel() {
    private val mutableState = MutableStateFlow(UpdateCheckState())
    val state: StateFlow<UpdateCheckState> = mutableState.asStateFlow()

    private val mutablePublished = MutableStateFlow<List<ReleaseInfo>>(emptyList())
    val published: StateFlow<List<ReleaseInfo>> = mutablePublished.asStateFlow()

    /** Forgets the last result, so the next check starts afresh; a running check goes on. */
    fun reset() {
        mutableState.update { it.copy(ready = false, items = emptyList()) }
    }

    /** Records status; STATUS_CHECKING starts a check unless one is already running. */
    fun setStatus(status: Int) {
        var start = false
        mutableState.update {
            start = status == STATUS_CHECKING && !it.loading
            it.copy(status = status, loading = it.loading || start)
        }
        if (!start) return
        viewModelScope.launch {
            val release = fetchLatestRelease()
            val installed = installedVersionCode(AppRuntime.get())
            val items = if (isNewerUpdate(release, installed)) listOf(release) else emptyList()
            mutableState.update { it.copy(ready = true, loading = false, status = STATUS_IDLE, items = items) }
        }
    }

    fun publish(items: List<ReleaseInfo>) {
        mutablePublished.value = items
    }

    companion object {
        const val STATUS_IDLE = 0
        const val STATUS_CHECKING = 3
    }
}

/** What the latest-release loader holds. */
data class LatestReleaseState(
    val ready: Boolean = false,
    val loading: Boolean = false,
    val release: ReleaseInfo = ReleaseInfo()
)

/** The releases found per key (a release tag), so repeated waits for one tag need no new request. */
class Labels {
    private val releases = ConcurrentHashMap<String, ReleaseInfo>()

    operator fun get(key: String): ReleaseInfo? = releases[key]

    operator fun set(key: String, release: ReleaseInfo) {
        releases[key] = release
    }

    fun clear() = releases.clear()
}

/**
 * Loads the latest Manager release from GitHub (despite its name it navigates nothing): load()
 * fetches with a number of attempts, await() waits for a loaded release.
 */
class HapticNavigator : ViewModel() {
    private val mutableState = MutableStateFlow(LatestReleaseState())
    val state: StateFlow<LatestReleaseState> = mutableState.asStateFlow()

    /** Marks the loaded release stale; the next load or await fetches again. */
    fun reset() {
        mutableState.update { it.copy(ready = false) }
        labels.clear()
    }

    /** Fetches the latest release, trying up to attempts times while the answer is empty. */
    fun load(attempts: Int): Job {
        mutableState.update { it.copy(loading = true) }
        return viewModelScope.launch {
            var release = ReleaseInfo()
            var tries = 0
            while (tries < attempts.coerceAtLeast(1) && release.isEmpty) {
                release = fetchLatestRelease()
                tries++
            }
            mutableState.value = LatestReleaseState(ready = true, loading = false, release = release)
        }
    }

    /**
     * The loaded release, loading it first when none is ready or force is set. With a key, only a
     * release whose version is key is given (else an empty one), and it is remembered under key.
     */
    suspend fun await(key: String?, force: Boolean): ReleaseInfo {
        if (key != null && !force) {
            labels[key]?.let { return it }
        }
        val current = state.value
        if (force || (!current.ready && !current.loading)) {
            load(1).join()
        } else if (!current.ready) {
            state.first { it.ready }
        }
        val release = state.value.release
        if (key == null) return release
        val found = if (release.versionName == key) release else ReleaseInfo()
        if (!found.isEmpty) labels[key] = found
        return found
    }

    companion object {
        @JvmField
        val labels = Labels()
    }
}
