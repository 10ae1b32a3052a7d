/*
 * Holds KPM and susfs state in two StateFlows, seeds both from SharedPreferences and writes fresh
 * results back to them. runKpmAction and refresh launch KpmOperationTask in viewModelScope.
 * fetchSusfsStatus runs the susfs status command and merges the parsed output into the KPM state.
 * It then resolves runtime details against the values cached by the previous run and stores them
 * for the next one. ensureStatusJob starts a fetch only when no fetch it started earlier is still
 * active, and the companion turns a KMI string into command arguments.
 */
package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class SystemIntegrationViewModel : ViewModel() {
    val prefs: SharedPreferences =
        appContext().getSharedPreferences("system_integration", 0)
    /**
     * The enabled flag is read from preferences. The third argument says whether any value was
     * stored at all, so a default false differs from a saved false.
     */
    val kpmState: MutableStateFlow<KpmUiState> =
        MutableStateFlow(
            KpmUiState(
                1023999,
                prefs.getBoolean("kpm_enabled", false),
                prefs.contains("kpm_enabled")
            )
        )
    val kpmUiState: StateFlow<KpmUiState> = kpmState.asStateFlow()
    var statusJob: Job? = null
    val susfsState: MutableStateFlow<SusfsUiState> =
        MutableStateFlow(
            SusfsUiState(
                if (prefs.contains("home_susfs_enabled")) {
                    prefs.getBoolean("home_susfs_enabled", false)
                } else {
                    null
                },
                false
            )
        )
    val susfsUiState: StateFlow<SusfsUiState> = susfsState.asStateFlow()
    val jobLock: JobLock = JobLock()

    fun runKpmAction(action: suspend () -> Any?): Job {
        return viewModelScope.launch(block = KpmOperationTask(this, true, false, action))
    }

    fun refresh(showLoading: Boolean = false, force: Boolean = false): Job {
        if (force) {
            // force only makes sure a susfs status fetch is running. The KPM status task below is
            // launched either way.
            ensureStatusJob()
        }
        val action = KpmStatusAction(this, showLoading)
        return viewModelScope.launch(block = KpmOperationTask(this, false, showLoading, action))
    }

    fun updateKpmState(result: KpmResult) {
        val kpm = result.data
        // Only a supported result updates the stored enabled flag
        if (kpm != null && kpm.isSupported) {
            prefs.edit().putBoolean("kpm_enabled", kpm.isEnabled).apply()
        }
        kpmState.update { it.applyResult(result) }
    }

    fun ensureStatusJob() {
        val existingJob = statusJob
        // While a started fetch is still running, no second susfs command is launched. A finished
        // or cancelled job is replaced.
        if (existingJob != null && existingJob.isActive) {
            return
        }
        statusJob = viewModelScope.launch {
            fetchSusfsStatus()
        }
    }

    /** The susfs runtime details stored by the previous check. */
    fun storedSusfsInfo(): SusfsRuntimeInfo {
        val runtimeAvailable = prefs.getBoolean("home_susfs_runtime_available", false)
        val runtimeVersion = prefs.getString("home_susfs_runtime_version", null)
        val runtimeVariant = prefs.getString("home_susfs_runtime_variant", null)
        // The builtin flag stays null when no earlier check stored it, because fetchSusfsStatus
        // removes the key when the value is unknown.
        val runtimeBuiltin = if (prefs.contains("home_susfs_runtime_builtin")) {
            prefs.getBoolean("home_susfs_runtime_builtin", false)
        } else {
            null
        }
        // storedEnabled is tested before runtimeAvailable, so a disabled setting gives the first
        // fallback even when runtime details were cached.
        val storedEnabled = prefs.getBoolean("home_susfs_enabled", false)
        // Runtime details cached from the previous check
        return if (!storedEnabled) {
            SusfsRuntimeInfo(31)
        } else if (!runtimeAvailable) {
            SusfsRuntimeInfo(30)
        } else {
            SusfsRuntimeInfo(
                true,
                SusfsRuntimeState.Available,
                normalizeText(runtimeVersion),
                normalizeText(runtimeVariant),
                runtimeBuiltin
            )
        }
    }

    suspend fun fetchSusfsStatus() {
        // The previous status is the fallback. If the command or parsing throws, only the error
        // fields are added to it, and preferences are left untouched.
        var status = kpmState.value.susfsStatus
        var homeEnabled: Boolean? = null
        try {
            status = status.withParsed(
                SusfsOutputParser.parse(commandRunner().execute(listOf("susfs", "status")))
            )
            val updated = kpmState.value.copy(susfsStatus = status)
            // Enabled is read from a copy with the new status merged in, so it reflects this run's
            // output rather than the old state.
            val enabled = updated.isHomeSusfsEnabled()
            homeEnabled = enabled
            val cached = storedSusfsInfo()
            val resolved = cached.resolve(
                SusfsContext(updated.susfsStatus, updated.isHomeSusfsEnabled(), updated.systemInfo)
            )
            // Only an available result in the Available state keeps its version, variant and
            // builtin values. Anything else is stored as unavailable with no details.
            val snapshot = if (resolved.available && resolved.state == SusfsRuntimeState.Available) {
                SusfsRuntimeSnapshot(
                    true,
                    normalizeText(resolved.version),
                    normalizeText(resolved.variant),
                    resolved.builtin
                )
            } else {
                SusfsRuntimeSnapshot(false, null, null, null)
            }
            val editor = prefs.edit()
            editor.putBoolean("home_susfs_enabled", enabled)
            editor.putBoolean("home_susfs_runtime_available", snapshot.available)
            editor.putString("home_susfs_runtime_version", snapshot.version)
            editor.putString("home_susfs_runtime_variant", snapshot.variant)
            // When builtin is unknown, its key is removed instead of written, which lets
            // storedSusfsInfo return null for it later.
            snapshot.builtin?.let { editor.putBoolean("home_susfs_runtime_builtin", it) }
                ?: editor.remove("home_susfs_runtime_builtin")
            editor.apply()
        } catch (e: Exception) {
            // homeEnabled stays null on failure, so the update below keeps the UI's previous
            // enabled value.
            val error = toKpmError(e)
            status = status.copy(error = error, lastError = error)
        }
        kpmState.update { it.copy(susfsStatus = status) }
        // The second field becomes true after both success and failure, so it marks a finished
        // check rather than a successful one.
        susfsState.update { SusfsUiState(homeEnabled ?: it.homeEnabled, true) }
    }

    companion object {
        @JvmStatic
        @Throws(KpmError::class)
        fun parseKmiArgs(kmi: String): List<String> {
            // Blank input means no KMI flag is passed.
            if (kmi.isBlank()) {
                return emptyList()
            } else {
                // The whole string must consist of letters, digits, dots, underscores and hyphens.
                // For example, abc-1.0 becomes --kmi abc-1.0, while a space or slash throws
                // invalid_kmi.
                val compile = Pattern.compile("[A-Za-z0-9._-]+")
                if (compile.matcher(kmi).matches()) {
                    return listOf("--kmi", kmi)
                } else {
                    throw KpmError("invalid_kmi", "Invalid KMI", null, "")
                }
            }
        }
    }
}
