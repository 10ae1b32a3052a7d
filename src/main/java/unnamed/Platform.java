package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Questions about the device the app runs on. */
public final class Platform {
    private Platform() {
    }

    /** Whether the active network can reach the internet. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        if (capabilities != null) {
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        // Without capabilities for the active network, its connection state decides.
        android.net.NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Jetpack Compose's materializeModifier (stand-in): the stand-in's modifiers are plain values with
     * nothing to materialize, so the modifier is what the node gets.
     */
    public static UiModifier materialize(ComposerImpl composer, Modifier modifier) {
        return CombinedModifier.of(null, modifier);
    }
}
