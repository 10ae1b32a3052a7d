/*
 * Callback that turns a nullable Uri into its string form, keeping null as null, and stores the
 * result in the target's output holder.
 */
package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UriValueCallback implements Function1 {
    public final byte mode;
    public final UriTarget target;

    /**
     * The mode byte chooses the switch branch in invoke.
     */
    public UriValueCallback(UriTarget uriTarget, byte b) {
        this.mode = b;
        this.target = uriTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every mode value takes the same steps: a null Uri stores null, otherwise its toString()
        // result is stored; both branches return Unit.
        switch (mode) {
            case 0: {
                Uri uri = (Uri) obj;
                String str = null;
                if (uri != null) {
                    str = uri.toString();
                }
                this.target.output.setValue(str);
                return Unit.INSTANCE;
            }
            default: {
                Uri uri = (Uri) obj;
                String str = null;
                if (uri != null) {
                    str = uri.toString();
                }
                this.target.output.setValue(str);
                return Unit.INSTANCE;
            }
        }
    }
}
