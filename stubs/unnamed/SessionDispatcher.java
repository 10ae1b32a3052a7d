// Stand-in for the executor side of Compose's Android text-input session: the request waiting to be sent
// (`pending`) and the worker that sends it; disposing the session drops the request and shuts the worker down.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionDispatcher {
    public final AtomicReference<Object> pending = new AtomicReference<>();
    public final ExecutorService worker;

    public SessionDispatcher(ExecutorService worker) {
        this.worker = worker;
    }
}
