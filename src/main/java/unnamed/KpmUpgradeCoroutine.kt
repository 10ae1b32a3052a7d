/*
 * Runs one of three suspending actions chosen by stateIndex and casts payload to the type that
 * action expects. Index 0 enables the KPM integration, checks the reported status and then reboots
 * through a root shell. Index 1 takes the next item from a ShapeQueue and hands it to the queue's
 * receiver. Any other index suspends until the continuation stored on a DialogHandle is resumed.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

internal class KpmUpgradeCoroutine(
    private val payload: Any,
    private val stateIndex: Byte
) {
    suspend operator fun invoke(): Any? {
        when (stateIndex.toInt()) {
            0 -> {
                val viewModel = payload as SystemIntegrationViewModel
                val state = viewModel.kpmState.value as KpmUiState
                // Clearing error before canImportNow means a stale earlier error alone does not
                // block the upgrade.
                if (!state.copyWith(error = null).canImportNow()) {
                    throw KpmError("upgrade_unavailable", "A KPM integration upgrade is not available", null, "")
                }
                val status = ThemeHolder.kpmBridge().runLocked(
                    arrayOf("kpm", "integration", "enable").toList()
                )
                // The state is updated before any check, so it shows this status even when a check
                // below throws.
                viewModel.updateKpmState(status)
                // A reported error ends the upgrade without a reboot.
                if (status.error != null) {
                    return Unit
                }
                val verified = status.integration
                // All six must hold to reboot: integrationVerified is true, stateKnown,
                // configuredEnabled and rebootRequired are set, transitionFailed is not, and
                // upgradeAvailable is not. A null integration fails.
                if (verified?.integrationVerified != true ||
                    !verified.stateKnown ||
                    !verified.configuredEnabled ||
                    !verified.rebootRequired ||
                    verified.transitionFailed ||
                    verified.upgradeAvailable
                ) {
                    throw KpmError(
                        "unconfirmed_upgrade",
                        "The KPM engine upgrade was not verified",
                        null,
                        ""
                    )
                }

                val shell = RuleMatcher.rootShell(true)
                if (!shell.isRoot) {
                    throw KpmError("root_unavailable", "Root access is required", null, "")
                }
                val out = mutableListOf<String>()
                val err = mutableListOf<String>()
                val job = ShellJob(shell)
                // The reboot command runs only if svc exits with a non-zero code.
                job.add("/system/bin/svc power reboot || /system/bin/reboot")
                job.outputs = out
                job.errors = err
                val reboot = job.exec()
                // A non-zero exit throws with stdout joined by newlines as the message, the exit
                // code, and stderr joined by newlines.
                if (reboot.code != 0) {
                    throw KpmError("reboot_failed", out.joinToString("\n"), reboot.code, err.joinToString("\n"))
                }
                return Unit
            }
            1 -> {
                val mx = payload as ShapeQueue
                val path = mx.next()
                // A null item from next() does nothing, and a null receiver skips the hand-off.
                if (path != null) {
                    val pm = path.shape as ShapeHandle
                    val ix = (path.index as IndexBox).value
                    val absZ = mx.receiver
                    absZ?.receive(pm, ix)
                }
                return Unit
            }
            else -> {
                val cu = payload as DialogHandle
                // Returns only after the continuation stored in cu.continuation is resumed.
                suspendCancellableCoroutine<Unit> { continuation ->
                    cu.visibility.set(true)
                    cu.continuation = continuation
                }
                return Unit
            }
        }
    }
}
