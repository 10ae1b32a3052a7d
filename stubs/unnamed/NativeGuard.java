// Stand-in for the loader of the Manager's JNI library: on a device it calls
// System.loadLibrary("kernelsu") and keeps the error if that fails; here the stand-in bridge needs
// no native code, so loading only records that it took place.
package unnamed;

/** Loads the native bridge once; loadError holds why loading failed, or null. */
public final class NativeGuard {
    public static volatile Throwable loadError;
    private static volatile boolean loaded;

    private NativeGuard() {
    }

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        loadError = null;
    }
}
