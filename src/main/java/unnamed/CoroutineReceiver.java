package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The receiver of a launched block: a kotlinx CoroutineScope (see TaskScope.of for a view). */
public interface CoroutineReceiver extends CoroutineScope {
}
