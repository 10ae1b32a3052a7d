/*
 * Brings two models to a ready state once per enabled run, skipping when resultState already holds
 * true. updateChecker is reset, waited on until ready (setStatus(3) first unless already loading)
 * and its items published; then updateFlow is readied by waiting or by joining load(3).
 */
package unnamed

import kotlinx.coroutines.flow.first

class UpdateCheckJob(
    private val enabled: Boolean,
    private val updateChecker: UpdateCheckModel,
    private val updateFlow: HapticNavigator,
    private val resultState: MutableValueHolder
) : suspend (CoroutineReceiver) -> Unit {

    override suspend fun invoke(scope: CoroutineReceiver) {
        if (!enabled) return

        if (resultState.value == true) return

        updateChecker.reset()

        val checkerState = updateChecker.state.value
        if (!checkerState.ready) {
            if (!checkerState.loading) {
                updateChecker.setStatus(3)
            }
            updateChecker.state.first { it.ready }
        }
        updateChecker.publish(updateChecker.state.value.items)

        val flowState = updateFlow.state.value
        if (!flowState.ready) {
            updateFlow.reset()
            if (flowState.loading) {
                updateFlow.state.first { it.ready }
            } else {
                updateFlow.load(3).join()
            }
        }

        // Set only after both models are ready, so a run cancelled while waiting repeats
        // everything on the next invoke.
        resultState.value = true
    }

}
