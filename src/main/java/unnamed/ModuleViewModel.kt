package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The installed-modules screen acts on ModuleInfo values. */
typealias ModuleItem = ModuleInfo

/** A module's display name (the data class's `name`, the Java field moduleName). */
val ModuleInfo.name: String get() = moduleName

/** A one-shot message for the screen's snackbar. */
data class MessageEvent(val message: String)

/** The installed-modules screen: the modules, whether a load runs, and the last load error. */
data class ModuleListState(
    val modules: List<ModuleInfo> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
)

/**
 * View model of the installed-modules screen. It loads the module list from the root backend
 * (`ksud module list`), runs module actions (moduleActionCoroutine) and posts their messages to
 * [events].
 */
class ModuleViewModel : ViewModel() {
    val state = MutableStateFlow(ModuleListState())
    val events = MutableSharedFlow<MessageEvent>(extraBufferCapacity = 16)

    /**
     * Loads the module list again; without [force] only when none is loaded yet. A [silent] load
     * keeps the loading indicator off.
     */
    fun reload(force: Boolean, silent: Boolean) {
        if (!force && state.value.modules.isNotEmpty()) return
        if (!silent) state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            try {
                val modules = withContext(Dispatchers.IO) { listInstalledModules() }
                state.update { it.copy(modules = modules, isLoading = false, error = null) }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                state.update { it.copy(isLoading = false, error = e.message ?: e.toString()) }
            }
        }
    }

    /** Runs [action] (0 enable/disable, 1 uninstall, 2 restore) on [module]. */
    fun runAction(module: ModuleItem, action: Byte) {
        viewModelScope.launch(block = moduleActionCoroutine(this, module, action))
    }
}

/** The backend's `module <args…>`, run as root; its exit code and stdout lines. */
private fun runModuleCommand(args: List<String>): Pair<Int, List<String>> {
    val out = mutableListOf<String>()
    val err = mutableListOf<String>()
    val code = ShellTools.rootShell(true).run(ThemeState.commandLine(listOf(ShellTools.ksudPath(), "module") + args), out, err)
    return code to out
}

/** The installed modules as the backend lists them (a JSON array of module objects). */
fun listInstalledModules(): List<ModuleInfo> {
    val (code, out) = runModuleCommand(listOf("list"))
    if (code != 0) throw IllegalStateException("module list failed with exit code $code")
    val array = Json.parseToJsonElement(out.joinToString("\n")) as JsonArray
    return array.map { element ->
        val module = element as JsonObject
        fun text(key: String) = module[key]?.jsonPrimitive?.content ?: ""
        ModuleInfo(
            text("id"),
            text("name"),
            text("author"),
            text("version"),
            text("versionCode").toIntOrNull() ?: 0,
            text("description"),
            text("enabled").toBoolean(),
            text("update").toBoolean(),
            text("remove").toBoolean(),
            text("updateJson"),
            text("web").toBoolean(),
            text("action").toBoolean(),
            text("metamodule").toBoolean(),
            module["actionIcon"]?.jsonPrimitive?.content,
            module["webuiIcon"]?.jsonPrimitive?.content,
            text("preinit"),
        )
    }
}

/**
 * Runs one module action through the root backend: 0 toggles the module (disable when enabled,
 * else enable), 1 marks it for uninstall, any other restores a module marked for uninstall.
 * Blocking; true when the backend succeeded.
 */
fun performModuleAction(module: ModuleItem, action: Byte): Boolean {
    val command = when (action.toInt()) {
        0 -> if (module.enabled) "disable" else "enable"
        1 -> "uninstall"
        else -> "restore"
    }
    return runModuleCommand(listOf(command, module.moduleId)).first == 0
}
