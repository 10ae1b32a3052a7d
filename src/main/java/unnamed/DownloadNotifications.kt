/*
 * Keeps one status per download id in a StateFlow of immutable maps. Each call builds a new map
 * with that id's entry replaced, so observers see whole snapshots.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** Where one download stands. */
sealed class DownloadStatus {
    data class Running(val percent: Int) : DownloadStatus()
    data class Completed(val uri: Uri) : DownloadStatus()
    data class Failed(val message: String, val reason: RejectionReason?) : DownloadStatus()
}

/** The status of every download by id, for the UI to observe beside the system notifications. */
object DownloadNotifications {
    private val mutableStatuses = MutableStateFlow<Map<Int, DownloadStatus>>(emptyMap())
    val statuses: StateFlow<Map<Int, DownloadStatus>> = mutableStatuses.asStateFlow()

    @JvmStatic
    fun updateProgress(id: Int, percent: Int) {
        // update reruns the lambda if another thread changed the map in the meantime, so
        // concurrent calls for different ids keep both entries.
        mutableStatuses.update { it + (id to DownloadStatus.Running(percent)) }
    }

    @JvmStatic
    fun markCompleted(id: Int, uri: Uri) {
        mutableStatuses.update { it + (id to DownloadStatus.Completed(uri)) }
    }

    @JvmStatic
    fun markFailed(id: Int, message: String, reason: RejectionReason?) {
        // No entry is ever removed. A failed id stays until a later call for the same id replaces
        // it.
        mutableStatuses.update { it + (id to DownloadStatus.Failed(message, reason)) }
    }
}
