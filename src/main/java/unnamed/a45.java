package unnamed;

import androidx.lifecycle.Lifecycle;

/** The case numbers of a switch over lifecycle events: ON_RESUME is 1, ON_PAUSE is 2, others 0. */
public final class a45 {
    public static final int[] $SwitchMap$unnamed$kx4 = new int[Lifecycle.Event.values().length];

    static {
        $SwitchMap$unnamed$kx4[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        $SwitchMap$unnamed$kx4[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
    }

    private a45() {
    }
}
