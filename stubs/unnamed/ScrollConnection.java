// Stand-in for Jetpack Compose's androidx.compose.ui.input.nestedscroll.NestedScrollConnection. Offsets and
// velocities are packed floats (x bits high, y bits low). packFloatPair is onPostScroll and toSize the
// suspend onPostFling (returning a boxed Velocity), the names the project's connections override.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ScrollConnection {
    /** onPreScroll: consumes nothing. */
    default long onPreScroll(long available, int source) {
        return 0L;
    }

    /** onPostScroll: consumes nothing. */
    default long packFloatPair(long consumed, long available, int source) {
        return 0L;
    }

    /** onPreFling: consumes nothing. */
    default Object onPreFling(long available, Continuation continuation) {
        return new Velocity(0L);
    }

    /** onPostFling: consumes nothing. */
    default Object toSize(long consumed, long available, Continuation continuation) {
        return new Velocity(0L);
    }
}
