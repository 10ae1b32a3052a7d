/*
 * Builds a suspend block for ModuleViewModel that runs performModuleAction off the main thread and
 * turns its Boolean result into a MessageEvent on viewModel.events. The same action byte picks
 * both the work done and the string resources used for the reply. A success reloads the list
 * before the message is posted.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Runs one module action on the IO dispatcher, reloads the list when it
 * succeeded and posts the resulting message.
 */
fun moduleActionCoroutine(
    viewModel: ModuleViewModel,
    module: ModuleItem,
    action: Byte,
): suspend CoroutineScope.() -> Unit = {
    val resources = AppContext.get().resources
    val success = withContext(Dispatchers.IO) { performModuleAction(module, action) }
    when (action.toInt()) {
        // Action 0 posts a fixed text on success, without the module name.
        0 -> {
            if (success) {
                viewModel.reload(true, false)
                val message = resources.getString(2131362148)
                viewModel.events.tryEmit(MessageEvent(message))
            } else {
                // The failure text depends on module.enabled as read after the action finished,
                // and String.format inserts module.name into it.
                val verb = resources.getString(
                    if (module.enabled) 2131362050
                    else 2131362051
                )
                val message = String.format(verb, module.name)
                viewModel.events.tryEmit(MessageEvent(message))
            }
        }

        1 -> {
            // Actions 1 and other values share one shape: reload only on success, then format the
            // success or failure text with the module name.
            if (success) viewModel.reload(true, false)
            val verb = resources.getString(
                if (success) 2131362105
                else 2131362104
            )
            val message = String.format(verb, module.name)
            viewModel.events.tryEmit(MessageEvent(message))
        }

        else -> {
            if (success) viewModel.reload(true, false)
            viewModel.state.update { it.copy() }
            val verb = resources.getString(
                if (success) 2131362108
                else 2131362107
            )
            val message = String.format(verb, module.name)
            viewModel.events.tryEmit(MessageEvent(message))
        }
    }
}
