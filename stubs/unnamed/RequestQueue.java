// Stand-in for Compose foundation's BringIntoViewRequestPriorityQueue: the pending bring-into-view
// requests, newest last.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestQueue {
    public final byte kind;
    public final ObjectVector requests = new ObjectVector();

    public RequestQueue(byte kind) {
        this.kind = kind;
    }

    /** Resumes and removes requests from the oldest on while done(bounds or null) holds. */
    public void resumeAndRemoveWhile(Function1<Object, Boolean> done) {
        while (requests.size > 0) {
            ViewRequest request = (ViewRequest) requests.items[0];
            if (!done.invoke(request.currentBounds.update())) {
                return;
            }
            requests.removeAt(0);
            request.continuation.resumeWith(Unit.INSTANCE);
        }
    }

    /** Cancels and removes every request (the scroll that should have brought them in ended). */
    public void cancelAndRemoveAll(Throwable cause) {
        while (requests.size > 0) {
            ViewRequest request = (ViewRequest) requests.removeAt(requests.size - 1);
            request.continuation.resumeWith(ResultKt.createFailure(cause != null ? cause : new CancellationException("bring into view cancelled")));
        }
    }
}
