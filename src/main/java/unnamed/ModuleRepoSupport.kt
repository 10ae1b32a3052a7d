package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.io.IOException
import java.text.Normalizer
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The repository screen's search bar state is the one SearchStatus class. */
typealias SearchState = SearchStatus

/** The repository view model's state under its other name. */
typealias ModuleRepoUiState = ModuleRepoState

/**
 * Named-argument copy of a SearchStatus, handing on to its static copy (the label is kept, as
 * there).
 */
fun SearchStatus.copy(
    searchText: String = this.searchText,
    current: CollapseState = this.current,
    offsetY: Float = this.offsetY,
    resultStatus: PlaceholderMode = this.resultStatus,
): SearchStatus = SearchStatus.copy(this, searchText, current, offsetY, resultStatus, 0)

/**
 * What the online module repository screen shows: whether the first load is running
 * ([isLoading]), whether a refresh is running, the sort order, whether the device was offline
 * when the screen opened, the registry's modules, the search bar, the search results, the last
 * error message, whether a module's detail document is being fetched and the detail documents
 * fetched so far by module id.
 */
data class ModuleRepoState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val sortOrder: SortOrder,
    val isOffline: Boolean,
    val modules: List<RepoModule>,
    val searchStatus: SearchState,
    val searchResults: List<RepoModule>,
    val error: String?,
    val isDetailLoading: Boolean,
    val details: Map<String, ApiModuleDetail>,
)

/** The repository's sort orders; UPDATED is the initial one. */
enum class SortOrder {
    UPDATED,
    NAME,
    SIZE,
    ;

    companion object {
        /** The order saved under [name], else the one at [ordinal] when in range, else UPDATED. */
        fun fromSaved(name: String?, ordinal: Int?): SortOrder {
            entries.firstOrNull { it.name == name }?.let { return it }
            if (ordinal != null && ordinal in entries.indices) return entries[ordinal]
            return UPDATED
        }
    }
}

/**
 * One module of the repository list, read from the registry's summary. The repository screen's
 * filter and sort use the names below: [actionIconPath] is the module's tags, [version] its last
 * update time (the UPDATED key) and [versionCode] the size of its stable zip (the SIZE key).
 */
data class RepoModule(val summary: ApiModuleSummary) {
    val moduleId: String get() = summary.id
    val moduleName: String get() = summary.name
    val author: String get() = summary.authors.joinToString(", ")
    val description: String get() = summary.summary
    val actionIconPath: List<String> get() = summary.tags
    val version: String get() = summary.updatedAt
    val versionCode: Long get() = summary.stable.size
}

/** The registry answered with an error, or with something that is not the module registry. */
class ModuleRepoException(message: String) : IOException(message)

/** The app settings (SharedPreferences "settings"), opened on the running application. */
class SettingsStore {
    fun prefs(): SharedPreferences = AppContext.get().getSharedPreferences("settings", Context.MODE_PRIVATE)
}

/** Whether the active network can reach the internet (see Platform). */
fun isNetworkAvailable(context: Context): Boolean = Platform.isNetworkAvailable(context)

/**
 * Runs [action] for each query the flow takes, each in its own coroutine of [scope], so a slow
 * search does not hold back the next query (the action orders overlapping searches itself).
 */
fun collectApplySearch(scope: CoroutineScope, query: MutableStateFlow<String>, action: suspend (String) -> Unit) {
    scope.launch {
        query.collect { text ->
            scope.launch { action(text) }
        }
    }
}

/** DEFAULT for an empty query, EMPTY when it found nothing, else SHOW. */
fun placeholderModeFor(query: String, isEmpty: Boolean): PlaceholderMode = when {
    query.isEmpty() -> PlaceholderMode.DEFAULT
    isEmpty -> PlaceholderMode.EMPTY
    else -> PlaceholderMode.SHOW
}

/**
 * A second search key for a module name: accents dropped and only letters and digits kept, in
 * lower case, so "Zygisk Next" is found by "zygisknext" and "Café" by "cafe".
 */
object SearchKeyConverter {
    private val marks = kotlin.text.Regex("\\p{Mn}+")

    fun convert(name: String): String {
        val plain = marks.replace(Normalizer.normalize(name, Normalizer.Form.NFKD), "")
        return plain.filter { it.isLetterOrDigit() }.lowercase(Locale.ROOT)
    }
}
