package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation (kotlin.coroutines.Continuation) under the name the Java files use. of() gives a
 * Resumable view of any continuation that kotlinx passes in; resuming it resumes the original.
 */
public interface Resumable extends Continuation<Object> {
    @SuppressWarnings("unchecked")
    static Resumable of(Object continuation) {
        if (continuation instanceof Resumable) return (Resumable) continuation;
        return new View((Continuation<Object>) continuation);
    }

    /** A view of a continuation under every continuation name used here. */
    final class View implements Resumable {
        public final Continuation<Object> delegate;

        public View(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
