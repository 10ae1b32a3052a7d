/*
 * Holds the module repository screen in one MutableStateFlow and derives search results by
 * filtering and then sorting the loaded modules. Query text reaches applySearchText through a
 * separate text flow handed to collectApplySearch in init, while applyFilter recomputes results at
 * once from the current state. Refreshing is handed to refreshModuleRepo.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.Collator
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ModuleRepoViewModel : ViewModel() {

    val repository = BasicPreferenceStore()
    val settings = SettingsStore()
    /**
     * Every change goes through update with copy, which retries atomically, so concurrent writers
     * don't drop each other's fields.
     */
    @JvmField val state = MutableStateFlow(
        ModuleRepoUiState(
            false,
            false,
            SortOrder.UPDATED,
            false,
            emptyList(),
            SearchState(),
            emptyList(),
            null,
            false,
            emptyMap(),
        ),
    )
    val uiState: StateFlow<ModuleRepoUiState> = state.asStateFlow()

    private val searchText = MutableStateFlow("")
    /**
     * Lets only one search filter and publish results at a time.
     */
    private val loadMutex = Mutex()

    init {
        val persistedSortName = settings.prefs().getString("module_repo_sort", null)
        // The ordinal is read only when its key exists, so a missing key passes null instead of 0.
        val persistedSortOrdinal = if (settings.prefs().contains("module_repo_sort_order"))
            settings.prefs().getInt("module_repo_sort_order", 0) else null

        // Resolve the stored order once, then normalise it through its name.
        val initialSort = SortOrder.fromSaved(
            SortOrder.fromSaved(persistedSortName, persistedSortOrdinal).name,
            null,
        )

        state.update {
            it.copy(
                sortOrder = initialSort,
                isOffline = !isNetworkAvailable(AppContext.get()),
            )
        }

        collectApplySearch(viewModelScope, searchText, ::applySearchText)
    }

    /**
     * Checks run in order, so a ModuleRepoException wins even when parseFailed is true, and the
     * network check applies only to other failures.
     */
    fun errorMessage(e: Throwable, parseFailed: Boolean): String {
        if (e is ModuleRepoException) {
            return AppContext.get().getString(2131362080)
        }
        if (parseFailed) {
            return AppContext.get().getString(2131362082)
        }
        if (!isNetworkAvailable(AppContext.get())) {
            return AppContext.get().getString(2131362115)
        }
        return AppContext.get().getString(2131362070)
    }

    fun onSearchChanged(status: SearchState) {
        val text = status.searchText
        val previous = state.value.searchStatus
        state.update { it.copy(searchStatus = status) }
        // Only a real text change is written, so editing other SearchState fields does not rerun
        // the search.
        if (previous.searchText != text) {
            searchText.value = text
        }
    }

    fun refresh() {
        if (state.value.isRefreshing) return
        viewModelScope.launch {
            refreshModuleRepo(this@ModuleRepoViewModel)
        }
    }

    fun applyFilter() {
        val current = state.value
        val text = current.searchStatus.searchText
        val filtered = filterModules(text, current.modules)
        val sorted = sortModules(filtered, current.sortOrder)
        state.update {
            it.copy(
                searchStatus = it.searchStatus.copy(resultStatus = placeholderModeFor(text, sorted.isEmpty())),
                searchResults = sorted,
            )
        }
    }

    suspend fun applySearchText(text: String) {
        // Marks loading before waiting on the mutex, so the placeholder shows while an earlier
        // search still holds the lock.
        state.update { it.copy(searchStatus = it.searchStatus.copy(resultStatus = if (text.isEmpty()) PlaceholderMode.DEFAULT else PlaceholderMode.LOAD)) }
        if (text.isEmpty()) {
            state.update {
                it.copy(
                    searchStatus = it.searchStatus.copy(resultStatus = PlaceholderMode.DEFAULT),
                    searchResults = emptyList(),
                )
            }
            return
        }
        loadMutex.withLock {
            val results = withContext(Dispatchers.IO) {
                // State is read inside the lock, so the search uses the modules and sort order
                // current when it runs.
                val current = state.value
                sortModules(filterModules(text, current.modules), current.sortOrder)
            }
            state.update {
                it.copy(
                    searchStatus = it.searchStatus.copy(resultStatus = placeholderModeFor(text, results.isEmpty())),
                    searchResults = results,
                )
            }
        }
    }

    // An empty query yields no search results.
    fun filterModules(query: String, modules: List<RepoModule>): List<RepoModule> {
        if (query.isEmpty()) return emptyList()
        // A module matches if the query appears, ignoring case, in its id, name, author,
        // description, any action icon path or the SearchKeyConverter form of its name; for
        // example "ab" matches the name "Labs".
        return modules.filter { mod ->
            mod.moduleId.contains(query, ignoreCase = true) ||
                mod.moduleName.contains(query, ignoreCase = true) ||
                mod.author.contains(query, ignoreCase = true) ||
                mod.description.contains(query, ignoreCase = true) ||
                mod.actionIconPath.any {
                    it.contains(query, ignoreCase = true)
                } ||
                SearchKeyConverter.convert(mod.moduleName).contains(query, ignoreCase = true)
        }
    }

    fun sortModules(modules: List<RepoModule>, order: SortOrder): List<RepoModule> {
        val locale = Locale.getDefault()
        // An empty list is returned as is, skipping the sort.
        if (modules.isEmpty()) return modules
        return when (order) {
            // UPDATED and SIZE sort ascending with the stable sortedBy, so modules with equal keys
            // keep their filtered order.
            SortOrder.UPDATED -> modules.sortedBy { it.version }
            SortOrder.NAME -> {
                // NAME uses a Collator for the default locale, ordering names by locale rules
                // instead of raw character codes.
                val collator = Collator.getInstance(locale)
                modules.sortedWith { a, b -> collator.compare(a.moduleName, b.moduleName) }
            }
            SortOrder.SIZE -> modules.sortedBy { it.versionCode }
        }
    }
}
