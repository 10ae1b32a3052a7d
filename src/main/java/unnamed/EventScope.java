package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The scope an event-handling block runs in (a coroutine scope). */
public interface EventScope extends CoroutineScope {
}
