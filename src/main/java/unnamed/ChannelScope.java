package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The scope a channel-producing block runs in (a coroutine scope). */
public interface ChannelScope extends CoroutineScope {
}
