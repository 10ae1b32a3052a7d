// Stand-in for Jetpack Compose's AndroidComposeView on-positioned dispatch: the pending request and the
// on-positioned listeners run by dispatch().
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public class PositionedDispatcher {
    public Object pending;
    public final List<Function0> listeners = new ArrayList<>();

    public void dispatch() {
        for (Function0 listener : new ArrayList<>(listeners)) {
            listener.invoke();
        }
    }
}
