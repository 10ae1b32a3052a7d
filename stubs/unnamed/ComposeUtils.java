// Stand-in for small Jetpack Compose helpers (androidx.compose.ui.util.lerp and the like).
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** Linear blend: start at fraction 0, stop at fraction 1. */
    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }

    /** A content wrapper (stand-in for a CompositionLocalProvider/theme wrapper): composes block in its node. */
    public static void wrapContent(Object block, ComposerImpl composer, int changed) {
        ComposeNodes.container(composer, "Wrapper", null, block);
    }
}
