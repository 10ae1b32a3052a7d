/*
 * Callback that keeps a SyncState in step with each incoming StateValue. It acts only when the
 * incoming on/off state differs from the current one. In that case it updates the flag and then
 * starts or stops syncing. It launches a SyncAction when the state turns on and a target exists,
 * and notifies the disconnect handler when the state turns off.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class StateSyncCollector implements Function1 {
    public final SyncState state;
    public final boolean autoSync;
    public final boolean enabled;
    public final Scope scope;
    public final Repository repository;
    public final ImeOptions dispatcher;
    public final Session session;
    public final DisconnectHandler onDisconnect;
    public final CoroutineScope coroutineScope;
    public final ErrorHandler errorHandler;

    /**
     * Every collaborator is fixed at construction; invoke reads these fields and never reassigns
     * them.
     */
    public StateSyncCollector(SyncState syncState, boolean autoSync, boolean enabled, Scope scope, Repository repository, ImeOptions dispatcher, Session session, DisconnectHandler disconnectHandler, CoroutineScope coroutineScope, ErrorHandler errorHandler) {
        this.state = syncState;
        this.autoSync = autoSync;
        this.enabled = enabled;
        this.scope = scope;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.session = session;
        this.onDisconnect = disconnectHandler;
        this.coroutineScope = coroutineScope;
        this.errorHandler = errorHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        StateValue stateValue = (StateValue) obj;
        SyncState syncState = this.state;
        // A repeated value equal to the current state returns Unit with no side effects.
        if (syncState.isOn() != stateValue.isOn()) {
            boolean on = stateValue.isOn();
            syncState.flag.setValue(on);
            // isOn() is read again after the flag write. Syncing starts only when the state is on,
            // autoSync is set and enabled is false; every other combination stops syncing,
            // including turning off.
            if (syncState.isOn() && this.autoSync && !this.enabled) {
                SyncUtils.startSync(this.scope, syncState, this.repository, this.dispatcher, this.session);
            } else {
                SyncUtils.stopSync(syncState);
            }
            if (stateValue.isOn()) {
                SyncTarget target = syncState.target();
                if (target != null) {
                    // Fire-and-forget: the action is launched in the given scope with default
                    // start, and invoke returns without waiting for it.
                    BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncAction(this.errorHandler, this.repository, syncState, target, this.session, null, (byte) 3));
                }
            }
            if (!stateValue.isOn()) {
                // Runs only on a switch to off, passing null to the handler.
                this.onDisconnect.disconnect(null);
            }
        }
        return Unit.INSTANCE;
    }
}
