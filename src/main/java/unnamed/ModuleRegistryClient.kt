package unnamed

import io.milksu.manager.AppRuntime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Where the online module registry is: one setting, the system property "milksu.registry.url",
 * holding the registry's base URL; unset, the registry below is used. Tests point it at a server
 * on this machine.
 */
object RegistrySettings {
    const val PROPERTY = "milksu.registry.url"
    const val DEFAULT_BASE_URL = "https://registry.milksu.io/"

    /** The module list, relative to the base URL. */
    const val MODULES_PATH = "modules.json"

    fun baseUrl(): HttpUrl {
        val configured = System.getProperty(PROPERTY)?.trim()
        val url = if (configured.isNullOrEmpty()) DEFAULT_BASE_URL else configured
        return (if (url.endsWith("/")) url else "$url/").toHttpUrl()
    }
}

/**
 * The registry client of the repository screen. It fetches the module list (a JSON array of
 * ApiModuleSummary) and each module's detail document (ApiModuleDetail, at the summary's
 * `detail` path, relative to the base URL) with the app's shared HTTP client. The last module
 * list it got is kept in the app settings, so the list can still be shown offline.
 */
class BasicPreferenceStore(
    private val client: () -> OkHttpClient = { AppRuntime.get().httpClient() },
    private val baseUrl: () -> HttpUrl = RegistrySettings::baseUrl,
) {
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    private val listSerializer = ListSerializer(ApiModuleSummarySerializer.INSTANCE as KSerializer<ApiModuleSummary>)

    /** The registry's module list. Blocking; HTTP errors throw ModuleRepoException. */
    fun fetchModules(): List<ApiModuleSummary> {
        val body = get(baseUrl().resolve(RegistrySettings.MODULES_PATH)!!)
        val modules = json.decodeFromString(listSerializer, body)
        SettingsStore().prefs().edit().putString(CACHE_KEY, body).apply()
        return modules
    }

    /** The module list fetched last, or null when there is none (or it no longer decodes). */
    fun cachedModules(): List<ApiModuleSummary>? {
        val body = SettingsStore().prefs().getString(CACHE_KEY, null) ?: return null
        return try {
            json.decodeFromString(listSerializer, body)
        } catch (e: SerializationException) {
            null
        }
    }

    /** One module's detail document. Blocking; HTTP errors throw ModuleRepoException. */
    fun fetchDetail(summary: ApiModuleSummary): ApiModuleDetail {
        val url = baseUrl().resolve(summary.detail)
            ?: throw ModuleRepoException("Bad detail path for ${summary.id}: ${summary.detail}")
        return json.decodeFromString(ApiModuleDetailSerializer.INSTANCE, get(url)) as ApiModuleDetail
    }

    private fun get(url: HttpUrl): String {
        val request = Request.Builder().url(url).header("Accept", "application/json").build()
        client().newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw ModuleRepoException("Registry answered ${response.code} for ${url.encodedPath}")
            }
            return response.body?.string() ?: throw ModuleRepoException("Registry sent no body for ${url.encodedPath}")
        }
    }

    private companion object {
        const val CACHE_KEY = "module_repo_cache"
    }
}

/**
 * Refreshes the repository list: marks the refresh as running, fetches the module list from the
 * registry, stores it and applies the current search and sort again. On failure the message
 * comes from errorMessage (a body that does not decode is a parse failure) and, when there is no
 * list yet, the list fetched last is shown.
 */
suspend fun refreshModuleRepo(vm: ModuleRepoViewModel) {
    vm.state.update { it.copy(isRefreshing = true, isLoading = it.modules.isEmpty(), error = null) }
    try {
        val modules = withContext(Dispatchers.IO) { vm.repository.fetchModules() }.map(::RepoModule)
        vm.state.update { it.copy(modules = modules, isOffline = false) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val message = vm.errorMessage(e, e is SerializationException)
        val cached = if (vm.state.value.modules.isEmpty()) {
            withContext(Dispatchers.IO) { vm.repository.cachedModules() }?.map(::RepoModule)
        } else {
            null
        }
        vm.state.update {
            it.copy(
                error = message,
                isOffline = !isNetworkAvailable(AppContext.get()),
                modules = cached ?: it.modules,
            )
        }
    } finally {
        vm.state.update { it.copy(isRefreshing = false, isLoading = false) }
    }
    vm.applyFilter()
}

/**
 * Fetches the detail document of the repository module [moduleId] (once; a fetched one is kept
 * in the state's details).
 */
suspend fun loadModuleDetail(vm: ModuleRepoViewModel, moduleId: String) {
    val current = vm.state.value
    if (current.details.containsKey(moduleId)) return
    val module = current.modules.firstOrNull { it.moduleId == moduleId } ?: return
    vm.state.update { it.copy(isDetailLoading = true, error = null) }
    try {
        val detail = withContext(Dispatchers.IO) { vm.repository.fetchDetail(module.summary) }
        vm.state.update { it.copy(details = it.details + (moduleId to detail)) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val message = vm.errorMessage(e, e is SerializationException)
        vm.state.update { it.copy(error = message) }
    } finally {
        vm.state.update { it.copy(isDetailLoading = false) }
    }
}
