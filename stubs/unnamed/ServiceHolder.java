// Stand-in for the owner of Compose's text-input session: holds the SessionDispatcher whose pending request and worker
// are dropped when the session is disposed.
package unnamed;

public final class ServiceHolder {
    public final SessionDispatcher dispatcher;

    public ServiceHolder(SessionDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
