// Stand-in for Compose's AndroidUiFrameClock: the android.view.Choreographer its frame callbacks are posted to.
package unnamed;

import android.view.Choreographer;

public final class ChoreographerHolder {
    public final Object choreographer;

    public ChoreographerHolder(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
