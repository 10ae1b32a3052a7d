package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope; i() is getCoroutineContext(). */
public interface uh0 extends CoroutineScope {
    default CoroutineContext i() {
        return getCoroutineContext();
    }
}
