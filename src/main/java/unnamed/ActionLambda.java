/*
 * Opens text as a link from the sheet's update button, inside the screen's coroutine scope, and
 * then pops the navigator's back stack.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The sheet's update button: in the screen's scope, opens the update link (text) in a browser; if nothing
 * can open it the message host says why. Then the sheet is left.
 */
public final class ActionLambda implements Function0 {
    public final Navigator navigator;
    public final TaskScope scope;
    public final MessageHost messageHost;
    public final Context context;
    public final String text;
    public final byte kind;

    public ActionLambda(Navigator navigator, TaskScope scope, MessageHost messageHost, Context context, String text, byte kind) {
        this.navigator = navigator;
        this.scope = scope;
        this.messageHost = messageHost;
        this.context = context;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The block runs in scope, so if that scope is cancelled before the block starts, both the
        // link and the pop are skipped.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> {
            try {
                // NEW_TASK lets a context that is not an activity start the viewer.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(text)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // String.valueOf turns a missing message into "null". Only
                // ActivityNotFoundException is caught, so any other error skips the pop below.
                messageHost.showMessage(String.valueOf(e.getMessage()));
            }
            // The sheet is left whether or not anything opened the link.
            navigator.popBackStack();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
