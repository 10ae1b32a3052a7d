package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import io.milksu.manager.ui.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: starts MainActivity under Robolectric as Android would, lets its work settle
 * and prints what the screen shows (buttons in [brackets]). The device state: -Dmilksu.device.dir.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.print("---- screen ----\n" + settle(activity, null));
    }

    /**
     * Runs the main looper while the background work finishes, until the screen (holding expected,
     * if given) stays the same for a while; returns its text.
     */
    static String settle(MainActivity activity, String expected) throws InterruptedException {
        String shown = "";
        for (int i = 0, same = 0; i < 400 && same < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            String last = shown;
            shown = text(activity.contentRoot, new StringBuilder()).toString();
            same = shown.equals(last) && (expected == null || shown.contains(expected)) ? same + 1 : 0;
        }
        return shown;
    }

    static StringBuilder text(View view, StringBuilder out) {
        if (view instanceof Button) {
            out.append('[').append(((Button) view).getText()).append(view.isEnabled() ? "]\n" : "] (disabled)\n");
        } else if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
